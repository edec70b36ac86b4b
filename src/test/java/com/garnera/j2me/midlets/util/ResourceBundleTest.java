package com.garnera.j2me.midlets.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * ResourceBundle chains the default locale's (en-US) bundles to their parents.
 */
public class ResourceBundleTest {

    /** The base bundle. */
    public static class Greetings extends ResourceBundle {
        public Greetings() {
            resources.put("hello", "base hello");
            resources.put("bye", "base bye");
        }
    }

    /** The English bundle; there is no Greetings_en_US. */
    public static class Greetings_en extends ResourceBundle {
        public Greetings_en() {
            resources.put("hello", "English hello");
        }
    }

    @Test
    public void languageBundleIsUsedAndFallsBackToItsParent() {
        String name = Greetings.class.getName();
        assertEquals("English hello", ResourceBundle.getString(name, "hello"));
        assertEquals("base bye", ResourceBundle.getString(name, "bye"));
    }
}
