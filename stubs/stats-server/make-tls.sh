#!/bin/sh
# Test TLS for the stats SDK's hosts (StatsServer): TARGET/stats-hosts.p12 holds a key and a
# self-signed certificate for traffic.example, stats.example and ad-config.example; TARGET/stats-hosts-trust.p12
# trusts that certificate alone. Made once per build directory; the password is stats-hosts.
set -e
target="$1"
keys="$target/stats-hosts.p12"
trust="$target/stats-hosts-trust.p12"
[ -f "$keys" ] && [ -f "$trust" ] && \
  keytool -list -v -keystore "$keys" -storepass stats-hosts 2>/dev/null | grep -q ad-config.example && exit 0
mkdir -p "$target"
rm -f "$keys" "$trust" "$target/stats-hosts.cer"
keytool -genkeypair -noprompt -alias stats-hosts -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=stats.example" -ext "SAN=dns:stats.example,dns:traffic.example,dns:ad-config.example" \
  -storetype PKCS12 -keystore "$keys" -storepass stats-hosts -keypass stats-hosts
keytool -exportcert -noprompt -alias stats-hosts -keystore "$keys" -storepass stats-hosts \
  -file "$target/stats-hosts.cer"
keytool -importcert -noprompt -alias stats-hosts -file "$target/stats-hosts.cer" \
  -storetype PKCS12 -keystore "$trust" -storepass stats-hosts
