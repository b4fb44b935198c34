package com.quaronex.quaronex;

import android.app.Activity;
import android.os.Bundle;

/** Shows what each button of the editor does. */
public class help extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The text of this page is the string hello, which lists each button's job.
		setContentView(R.layout.help);
	}
}
