/*
 * Opens UseAgreementActivity on click without finishing the registration screen, so Back returns
 * to registration.
 */
package com.torrizo;

import android.content.Intent;
import android.view.View;

class RegisterAgreementClickListener implements View.OnClickListener {
   final RegisterActivity activity;

   RegisterAgreementClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Intent intent = new Intent(this.activity, UseAgreementActivity.class);
      this.activity.startActivity(intent);
   }
}
