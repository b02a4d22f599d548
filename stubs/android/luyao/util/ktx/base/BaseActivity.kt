// Stand-in for luyao.util.ktx's BaseActivity (not served by any registry), written from the
// app's calls (MainActivity, ScanCodeActivity): the layout is set, then initView and initData run.
package luyao.util.ktx.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initView()
        initData()
    }
}
