/*
 * Offers a sticker or theme package on Google Play in a dialog. The constructor inflates the
 * layout, routes both buttons to onClick, words the text by package name and logs an event;
 * download logs another event, opens the store with the referrer, then closes.
 */
package com.talrabex.android.input.simeji.theme.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.shinystar.R;
import com.talrabex.android.input.simeji.theme.common.DownloadUtil;
import com.talrabex.android.input.simeji.theme.common.statistic.StatisticUtil;

public class GPDialog extends Dialog implements
		View.OnClickListener {
	/**
	 * Any package name containing this prefix, at any position, gets the sticker wording.
	 */
	public static final String STICKER_PACKAGE_PREFFIX = "com.talrabex.android.input.simeji.global.sticker.";
	private Context mContext;

	private String mPackageName;
	private String mReferrer;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
			dismiss();
			break;
		case R.id.download:
			StatisticUtil.onEvent(100014);
			DownloadUtil.jumpToGooglePlay(getContext(), mPackageName,
					mReferrer);
			dismiss();
			break;
		default:
			break;
		}
	}
	
	public GPDialog(Context cx, String pn, String referrer) {
		super(cx, R.style.NoTitleDialog);
		mContext = cx;
		mPackageName = pn;
		mReferrer = referrer;

		String description;
		View realView = View.inflate(mContext, R.layout.dialog_gp, null);
		realView.findViewById(R.id.close).setOnClickListener(this);
		realView.findViewById(R.id.download).setOnClickListener(this);
		// A null package name throws NullPointerException here.
		if (pn.contains(STICKER_PACKAGE_PREFFIX)) {
			description = "Get this sticker for FREE on Google Play";
		} else {
			description = "Get this theme for FREE on Google Play";
		}
		((TextView) realView.findViewById(R.id.description)).setText(description);
		// Back key and touches outside also dismiss the dialog, without logging.
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		setContentView(realView);
		// Logged on construction, so it counts dialogs built rather than shown.
		StatisticUtil.onEvent(100013);
	}
}
