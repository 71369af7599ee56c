/*
 * Shows the permission dialog as soon as it is created; when the listener reports success it opens
 * the Unity player activity and closes itself, and on failure nothing happens.
 */
package com.pellalix.channelsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalbezo.gp.listener.OnPermissionListener;
import com.zalbezo.gp.permission.EyouPermission;
import com.pellalix.unity.NirvanaPlayerActivity;

public class PermissionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EyouPermission.init().showPermissionDialog(this,new OnPermissionListener(){
            @Override
            public void onSuccess(){
                Intent intent = new Intent(PermissionActivity.this, NirvanaPlayerActivity.class);
                startActivity(intent);
                // Finishing removes this activity from the back stack, so pressing Back from the
                // player does not return here.
                finish();
            }

            @Override
            public void onFail(){

            }
        });
    }
}
