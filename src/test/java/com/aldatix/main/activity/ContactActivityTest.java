package com.aldatix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.libraries.ui.components.inputs.EdfInputWithoutLabel;
import com.aldatix.main.MoreTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
    private static ContactActivity openContact() {
        MainActivity main = MoreTab.signIn("customer", "customer1", "0");
        MoreTab.open(main);
        main.findViewById(R.id.layoutBtnContact).performClick();
        return Robolectric.buildActivity(ContactActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void fill(ContactActivity contact, String name, String email, String subject, String message) {
        ((EdfInputWithoutLabel) contact.findViewById(R.id.edtName)).setText(name);
        ((EdfInputWithoutLabel) contact.findViewById(R.id.edtEmail)).setText(email);
        ((EdfInputWithoutLabel) contact.findViewById(R.id.edtSubject)).setText(subject);
        ((EditText) contact.findViewById(R.id.edtMessage)).setText(message);
    }

    private static String sendAndReadReply(ContactActivity contact) {
        Dialog before = ShadowDialog.getLatestDialog();
        contact.findViewById(R.id.btnSendMessage).performClick();
        // the reply's dialog is the one with a button title (the loading dialog has none)
        TestHost.waitUntil(() -> ShadowDialog.getLatestDialog() != before
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvClose)).length() > 0);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString();
    }

    @Test
    public void messageIsSentAndTheServersReplyShows() {
        ContactActivity contact = openContact();
        fill(contact, "Ann", "ann@example.com", "Opening hours", "Are you open on Sunday?");
        assertEquals("Thank you, your message was sent", sendAndReadReply(contact));
        assertEquals("", ((EditText) contact.findViewById(R.id.edtMessage)).getText().toString());
    }

    @Test
    public void emptyFieldsKeepSendOffAndARefusedMessageStaysForAnotherTry() {
        ContactActivity contact = openContact();
        fill(contact, "Ann", "ann@example.com", "", "Hello");
        assertFalse(contact.findViewById(R.id.btnSendMessage).isEnabled());
        fill(contact, "Ann", "ann@example.com", "Blank", "   ");
        assertTrue(contact.findViewById(R.id.btnSendMessage).isEnabled());
        assertEquals("Please write a message", sendAndReadReply(contact));
        assertEquals("Blank", ((EdfInputWithoutLabel) contact.findViewById(R.id.edtSubject)).getText());
    }
}
