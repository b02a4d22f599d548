// Stands in for the removed kotlin-android-extensions synthetic properties of this layout.
package kotlinx.android.synthetic.main.activity_server_setting

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R

/**
 * Each getter searches the activity's current layout on every access. Before setContentView there
 * is nothing to find.
 */
val Activity.ivCompanyLogo: ImageView get() = findViewById(R.id.ivCompanyLogo)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.rvCompanyServer: RecyclerView get() = findViewById(R.id.rvCompanyServer)
/**
 * Typed as CardView. Any other class under this id throws ClassCastException when read.
 */
val Activity.cdServerSelected: CardView get() = findViewById(R.id.cdServerSelected)
