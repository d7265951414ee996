/*
 * Activity that only runs the base onCreate, setting no content view.
 */
package com.fenvario.AndroidF12010;

import android.app.Activity;
import android.os.Bundle;

public class AndroidF12010 extends Activity {
  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
}
