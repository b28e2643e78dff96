/*
 * Robolectric test of GPDialog: the close button hides it, while for a sticker-prefixed package
 * the dialog shows sticker text and its download button opens the market URI and hides the dialog.
 */
package com.talrabex.android.input.simeji.theme.widget;

import static org.junit.Assert.*;

import android.app.Application;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.shinystar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class GPDialogTest {
	@Test
	public void closeAndDownload() {
		Application app = RuntimeEnvironment.getApplication();
		GPDialog d = new GPDialog(app, "t", "r");
		d.show();
		d.findViewById(R.id.close).performClick();
		assertFalse(d.isShowing());

		String pn = GPDialog.STICKER_PACKAGE_PREFFIX + "s";
		// A referrer containing & checks that the dialog's market URI encodes it.
		d = new GPDialog(app, pn, "a&b");
		d.show();
		assertEquals("Get this sticker for FREE on Google Play", ((TextView) d.findViewById(R.id.description)).getText().toString());
		d.findViewById(R.id.download).performClick();
		// The shadow application records started intents instead of launching them, so the URI can
		// be compared.
		assertEquals("market://details?id=" + pn + "&referrer=a%26b", Shadows.shadowOf(app).getNextStartedActivity().getDataString());
		assertFalse(d.isShowing());
	}
}
