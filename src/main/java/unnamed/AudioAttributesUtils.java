/*
 * Static helper that sets an AudioAttributes builder so the audio is never spatialized.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesUtils {

    public static void disableSpatialization(final AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER);
    }
}
