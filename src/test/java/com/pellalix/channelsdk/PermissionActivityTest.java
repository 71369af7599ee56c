/*
 * Robolectric tests of PermissionActivity's launch dialog. Each test builds the activity, clicks
 * one button of the newest AlertDialog, drains the main looper, and then checks what was started.
 * OK must open NirvanaPlayerActivity and finish the permission screen; Cancel must start nothing
 * and leave it open.
 */
package com.pellalix.channelsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.pellalix.unity.NirvanaPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    /**
     * button is a DialogInterface.BUTTON_* constant.
     */
    private PermissionActivity answer(int button) {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling runs anything the click posted before the started intent and the finishing state
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void okOpensGameScreenAndFinishes() {
        PermissionActivity activity = answer(DialogInterface.BUTTON_POSITIVE);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NirvanaPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelOpensNothing() {
        PermissionActivity activity = answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
