/*
 * Records a notification's body for later display, then opens the login screen when this activity
 * is its task's only one, or brings the main screen forward otherwise.
 */
package com.aldatix.main.activity

import android.content.Intent
import android.os.Bundle
import com.aldatix.shared.utils.AppUtils
import com.aldatix.start.NewLoginActivity

class NotificationActivity : androidx.appcompat.app.AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        if (intent.hasExtra("body")) {

            AppUtils.putInt("openAfterNotification", 2)
            AppUtils.putString("notificationMessage", intent.getStringExtra("body"))
        }

        // A task root means no app screen was running beneath this one.
        val isTaskRoot = isTaskRoot

        if (isTaskRoot) {

            startActivity(Intent(this, NewLoginActivity::class.java))
        }
        else {

            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(mainIntent)
        }

        // Finishing leaves only the started screen visible.
        finish()
    }
}
