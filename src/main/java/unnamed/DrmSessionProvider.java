/*
 * Factory that answers each UUID with the object l9.d builds for it.
 */
package unnamed;

import com.applovin.impl.l9;

import java.util.UUID;

public final class DrmSessionProvider implements com.applovin.impl.y7.c {
    @Override
    public final com.applovin.impl.y7 a(UUID uuid) {
        return l9.d(uuid);
    }
}
