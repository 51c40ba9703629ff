package standin;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host configuration for Robolectric: Fresco's SoLoader.init needs a native library dir that the JVM host has none of,
 * so it does nothing here (named in robolectric.properties).
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    public static void init(Context context, int flags) {
    }
}
