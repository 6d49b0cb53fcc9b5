#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources (see pom.xml).

1. Unpacks each AAR's classes.jar and libs/*.jar onto the class path: target/aar/main into
   target/classes, target/aar/test into target/test-classes.
2. Copies each main AAR's res/ to target/aar-res/<name>, rewritten for Debian's aapt (v1).
3. Runs aapt once: every R class (the app's, coder.apps.space.library's and each AAR's package)
   into target/generated-sources/r and the resource table into target/resources.ap_.
4. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = os.path.abspath(sys.argv[1])
BASE = os.path.dirname(TARGET)
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "note.colornote.notepad.reminder.app"
EXTRA_PACKAGES = ["coder.apps.space.library"]


def aars(kind):
    folder = os.path.join(TARGET, "aar", kind)
    return sorted(os.path.join(folder, f) for f in os.listdir(folder) if f.endswith(".aar")) \
        if os.path.isdir(folder) else []


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                data = z.read(name)
                tmp = os.path.join(TARGET, "aar", "tmp.jar")
                with open(tmp, "wb") as f:
                    f.write(data)
                with zipfile.ZipFile(tmp) as j:
                    for entry in j.namelist():
                        if entry.endswith(".class") and not entry.endswith("module-info.class"):
                            j.extract(entry, into)
                        elif not entry.endswith("/") and not entry.endswith(".class") and \
                                (not entry.startswith("META-INF/") or
                                 entry.endswith(".kotlin_module")):
                            j.extract(entry, into)
                os.remove(tmp)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True,
                         text=True).stdout
    return set(re.findall(r"android:attr/(\w+):", out))


ATTR_ANDROID = re.compile(r'\s+android:(\w+)="[^"]*"')


def rewrite_values(text, known):
    text = re.sub(r'<!--.*?-->', "", text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        body = m.group(2)
        seen = set()
        out = []
        for attr in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', body, re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                short = name[len("android:"):]
                if short in known:
                    a = re.sub(r'\s+format="[^"]*"', "", a)
                else:
                    fmt = re.search(r'format="([^"]*)"', a)
                    a = '<attr name="android_%s" format="%s"/>' % (
                        short, fmt.group(1) if fmt else "float")
            out.append(a)
        return m.group(1) + "\n".join(out) + "</declare-styleable>"

    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text,
                  flags=re.S)

    def item(m):
        return "" if m.group(1) not in known else m.group(0)

    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', item, text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>', item, text)
    return text


def rewrite_xml(text, known):
    text = text.replace('"@id/', '"@+id/')

    def attr(m):
        return m.group(0) if m.group(1) in known else ""

    return ATTR_ANDROID.sub(attr, text)


def qualifier_api(folder):
    m = re.search(r"-v(\d+)", folder)
    return int(m.group(1)) if m else 0


def copy_res(aar, known, into):
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        if not names:
            return None
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        macros = {}
        for n in names:
            if n.startswith("res/values") and n.endswith(".xml"):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>',
                                     z.read(n).decode("utf-8")):
                    macros[m.group(1)] = m.group(2)
        for n in names:
            folder = n.split("/")[1]
            if qualifier_api(folder) >= 30:
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                for name, value in macros.items():
                    text = text.replace("@macro/" + name, value)
                text = rewrite_values(text, known) if folder.startswith("values") \
                    else rewrite_xml(text, known)
                data = text.encode("utf-8")
            path = os.path.join(into, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(data)
        return package


def main():
    stamp = os.path.join(TARGET, "aar", "stamp")
    main_aars, test_aars = aars("main"), aars("test")
    listing = "\n".join(main_aars + test_aars)
    fresh = not (os.path.exists(stamp) and open(stamp).read() == listing)
    res_root = os.path.join(TARGET, "aar-res")
    if fresh:
        for aar in main_aars:
            unpack_classes(aar, os.path.join(TARGET, "classes"))
        for aar in test_aars:
            unpack_classes(aar, os.path.join(TARGET, "test-classes"))
        shutil.rmtree(res_root, ignore_errors=True)
        known = framework_attrs()
        packages = []
        for aar in main_aars:
            into = os.path.join(res_root, os.path.basename(aar)[:-4])
            package = copy_res(aar, known, into)
            if package:
                packages.append((package, into))
        with open(os.path.join(res_root, "packages"), "w") as f:
            f.write("\n".join("%s %s" % p for p in packages))
        with open(stamp, "w") as f:
            f.write(listing)
    packages = [line.split(" ", 1) for line in
                open(os.path.join(res_root, "packages")).read().splitlines() if line]

    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(TARGET, "resources.ap_")
    extra = EXTRA_PACKAGES + sorted({p for p, _ in packages} - {APP_PACKAGE})
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
               "-M", manifest, "-S", os.path.join(BASE, "src", "main", "res")]
    for _, into in packages:
        command += ["-S", os.path.join(into, "res")]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["-I", FRAMEWORK, "-J", r_dir, "-F", apk, "--extra-packages", ":".join(extra)]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit(result.returncode)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)
        if os.path.isdir(assets):
            f.write("android_merged_assets=%s\n" % assets)


main()
