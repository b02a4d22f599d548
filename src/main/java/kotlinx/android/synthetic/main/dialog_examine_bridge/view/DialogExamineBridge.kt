// Hand-written stand-in for the removed kotlin-android-extensions synthetic properties
// (import kotlinx.android.synthetic.main.dialog_examine_bridge.view.* keeps compiling).
package kotlinx.android.synthetic.main.dialog_examine_bridge.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.raltedor.mes.R

/**
 * These getters search only below the receiver, so call them on the dialog's inflated root view.
 * Each access walks the view tree again.
 */
val View.tv_project_name: TextView get() = findViewById(R.id.tv_project_name)
val View.tv_monomer_and_area: TextView get() = findViewById(R.id.tv_monomer_and_area)
val View.tvProductProcess: TextView get() = findViewById(R.id.tvProductProcess)
val View.tv_serial_number: TextView get() = findViewById(R.id.tv_serial_number)
val View.tv_product_name_title: TextView get() = findViewById(R.id.tv_product_name_title)
val View.tv_product_name_content: TextView get() = findViewById(R.id.tv_product_name_content)
/**
 * The name matches the layout id exactly, tv_with included, because the getter reads R.id.tv_with.
 */
val View.tv_with: TextView get() = findViewById(R.id.tv_with)
val View.tv_height: TextView get() = findViewById(R.id.tv_height)
val View.tv_length: TextView get() = findViewById(R.id.tv_length)
/**
 * Typed as LinearLayout. Any other class under llLWH throws ClassCastException when read.
 */
val View.llLWH: LinearLayout get() = findViewById(R.id.llLWH)
/**
 * Typed as a plain View, so any widget under lineLWH matches without a cast failure.
 */
val View.lineLWH: View get() = findViewById(R.id.lineLWH)
val View.tv_quantity: TextView get() = findViewById(R.id.tv_quantity)
val View.tv_quantity_finished: TextView get() = findViewById(R.id.tv_quantity_finished)
val View.tv_manufacturer: TextView get() = findViewById(R.id.tv_manufacturer)
val View.tv_manufacture_quantity: TextView get() = findViewById(R.id.tv_manufacture_quantity)
