/*
 * Checks the three ProxyClassRegistry lookups against a proxy class defined by the caller, a name
 * that has no mapping, and a plain Activity.
 */
package org.meldevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyClassRegistryTest {

    public static class CallerProxy implements IActivityLifecycle {
    }

    @Test
    public void getClassNameGivesTheMappedNameOrNull() {
        // The map's strings are hidden; the stand-in decoder leaves each as "".
        assertEquals("", ProxyClassRegistry.getClassName(""));
        // A name missing from the map gives null rather than an exception.
        assertNull(ProxyClassRegistry.getClassName("com.example.NotMapped"));
    }

    @Test
    public void getProxyMakesANewInstanceOrNullForAnUnknownClass() {
        IActivityLifecycle first = ProxyClassRegistry.getProxy(CallerProxy.class.getName());
        assertTrue(first instanceof CallerProxy);
        // Each call builds a new instance, so proxies are not cached between calls.
        assertNotSame(first, ProxyClassRegistry.getProxy(CallerProxy.class.getName()));
        // A class name that cannot be loaded also gives null.
        assertNull(ProxyClassRegistry.getProxy("com.example.Missing"));
    }

    @Test
    public void aPlainActivityIsNotOne() {
        // get() returns the Activity without driving it through onCreate.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertFalse(ProxyClassRegistry.isOA(activity));
    }
}
