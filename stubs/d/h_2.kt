// Stand-in for androidx.activity's activity-result launcher: launching starts a document picker for a
// result through the activity, whose onActivityResult hands the picked document's Uri to the callback.
package d

import android.app.Activity
import android.content.Intent
import android.net.Uri

class h_2(private val activity: Activity, private val onResult: (Uri) -> Any) {
    fun launch(input: String): Any {
        pending = this
        activity.startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input), 1)
        return Unit
    }

    companion object {
        private var pending: h_2? = null

        fun onActivityResult(resultCode: Int, data: Intent?) {
            val launcher = pending.also { pending = null }
            val uri = data?.data
            if (resultCode == Activity.RESULT_OK && launcher != null && uri != null) launcher.onResult(uri)
        }
    }
}
