/*
 * Validates the registration form on click and, when every check passes, starts RegisterSubmitTask
 * on a new thread. canSubmit guards against a second submit while one is pending: it is cleared
 * first and set back on every failed check, but left false when the task starts.
 */
package com.torrizo;

import android.view.View;
import android.widget.Toast;

class RegisterSubmitClickListener implements View.OnClickListener {
   final RegisterActivity activity;

   RegisterSubmitClickListener(RegisterActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // A click while canSubmit is false does nothing at all, not even a toast.
      if(this.activity.canSubmit) {
         this.activity.canSubmit = false;
         if("".equals(this.activity.userNoEdit.getText().toString())) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_susernameisnotnull), Toast.LENGTH_SHORT).show();
            this.activity.canSubmit = true;
         } else if(!this.activity.userNoEdit.getText().toString().matches("^[a-zA-Z0-9]+$")) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_usernameisnumandletter), Toast.LENGTH_SHORT).show();
            this.activity.canSubmit = true;
         } else if(this.activity.userNoEdit.getText().toString().length() >= 6 && this.activity.userNoEdit.getText().toString().length() <= 15) {
            // The name may be empty; only more than 10 characters is rejected.
            if(this.activity.nameEdit.getText().toString().length() > 10) {
               Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_usernamelenth), Toast.LENGTH_SHORT).show();
               this.activity.canSubmit = true;
            } else if("".equals(this.activity.passwordEdit.getText().toString())) {
               Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_passwordisnotnull), Toast.LENGTH_SHORT).show();
               this.activity.canSubmit = true;
            } else if(!this.activity.passwordEdit.getText().toString().matches("^[0-9]+$")) {
               Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_passwordisnumandletter), Toast.LENGTH_SHORT).show();
               this.activity.canSubmit = true;
            } else if(this.activity.passwordEdit.getText().toString().length() != 6) {
               Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_passwordlenth), Toast.LENGTH_SHORT).show();
               this.activity.canSubmit = true;
            } else if(!this.activity.confirmPasswordEdit.getText().toString().equals(this.activity.passwordEdit.getText().toString())) {
               Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_twopassword), Toast.LENGTH_SHORT).show();
               this.activity.canSubmit = true;
            } else if("".equals(this.activity.mobileEdit.getText().toString())) {
               Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_phonenoisnotnull), Toast.LENGTH_SHORT).show();
               this.activity.canSubmit = true;
            } else if("".equals(this.activity.codeEdit.getText().toString())) {
               Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_regiscode), Toast.LENGTH_SHORT).show();
               this.activity.canSubmit = true;
            } else if(!RegisterActivity.isMobileNumber(this.activity.mobileEdit.getText().toString())) {
               Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_phonenoerror), Toast.LENGTH_SHORT).show();
               this.activity.canSubmit = true;
            } else if(RegisterActivity.isDigits(this.activity.codeEdit.getText().toString()) && this.activity.codeEdit.getText().toString().length() == 4) {
               // The agreement box is the last check, so its toast appears only when every field
               // is valid.
               if(!this.activity.agreementCheckBox.isChecked()) {
                  Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_readandcomitagreement), Toast.LENGTH_SHORT).show();
                  this.activity.canSubmit = true;
               } else {
                  (new Thread(new RegisterSubmitTask(this))).start();
               }
            } else {
               Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_registersuccesscode), Toast.LENGTH_SHORT).show();
               this.activity.canSubmit = true;
            }
         } else {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.execute_usernolenth), Toast.LENGTH_SHORT).show();
            this.activity.canSubmit = true;
         }
      }

   }
}
