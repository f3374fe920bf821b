/*
 * Robolectric tests check that each R constant resolves back to its own name, that the manifest
 * gives the expected label and theme, and that the video layout inflates with its nested views.
 */
package com.velvavik.illi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Robolectric supplies the application that each test runs against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getInt(null) reads the static id, so a field foo in R.layout must resolve to
                // "com.velvavik.illi:layout/foo".
                assertEquals("com.velvavik.illi:" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void appStartsFromItsManifest() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("illi", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void videoScreenInflatesWithItsViews() {
        View play = LayoutInflater.from(app).inflate(R.layout.unityads_view_video_play, null);
        // The speaker view is searched for only inside the toggle view, so a missing toggle throws
        // an exception rather than failing the assertion.
        assertNotNull(play.findViewById(R.id.unityAdsAudioToggleView).findViewById(R.id.unityAdsMuteButtonSpeakerX));
    }
}
