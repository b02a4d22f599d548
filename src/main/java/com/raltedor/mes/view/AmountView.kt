/*
 * Quantity picker made of a minus button, a plus button and an editable number. Button clicks and
 * typed text both update the shared amount field and report it to an optional listener. The value
 * is kept between 1 and maxCount. Because maxCount starts at 1, the plus button does nothing until
 * setMaxCount raises it.
 */
package com.raltedor.mes.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.raltedor.mes.R

/**
 * 加减器
 */
class AmountView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),View.OnClickListener,TextWatcher{

    private val etAmount: EditText
    private val btnDecrease: Button
    private val btnIncrease: Button

    private var mListener: OnAmountChangeListener? = null
    private var amount = 1
    private var maxCount = 1

    constructor(context: Context) : this(context, null)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_amount, this)
        etAmount = findViewById(R.id.etAmount)
        btnDecrease = findViewById(R.id.btnDecrease)
        btnIncrease = findViewById(R.id.btnIncrease)

        btnDecrease.setOnClickListener(this)
        btnIncrease.setOnClickListener(this)
        etAmount.addTextChangedListener(this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmountView)
        // Attributes are read by their index in the AmountView styleable array: 0 is button text
        // size, 1 is button width (default wrap content), 2 is edit text size and 3 is edit text
        // width (default 80 px). A text size of 0 keeps the size set in the layout.
        val buttonWidth = typedArray.getDimensionPixelSize(1, LayoutParams.WRAP_CONTENT)
        val editTextWidth = typedArray.getDimensionPixelSize(3, 80)
        val editTextTextSize = typedArray.getDimensionPixelSize(2, 0)
        val buttonTextSize = typedArray.getDimensionPixelSize(0, 0)
        typedArray.recycle()

        // 对按钮宽度进行处理
        val buttonLayoutParams = LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT)
        // Both buttons share one LayoutParams instance.
        btnDecrease.layoutParams = buttonLayoutParams
        btnIncrease.layoutParams = buttonLayoutParams
        if (buttonTextSize != 0){
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize.toFloat())
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX,buttonTextSize.toFloat())
        }

        // 对editText宽度进行处理
        val editTextLayoutParams = LayoutParams(editTextWidth, LayoutParams.MATCH_PARENT)
        etAmount.layoutParams = editTextLayoutParams
        if (editTextTextSize != 0) {
            // Like the buttons, the pixel value from the attribute is applied in pixel units.
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextTextSize.toFloat())
        }
    }

    /**
     * 设置数量变化监听器
     */
    fun setOnAmountChangeListener(onAmountChangeListener: OnAmountChangeListener?) {
        mListener = onAmountChangeListener
    }

    /**
     * 设置最大数据
     */
    fun setMaxCount(max_count: Int) {
        // This does not clamp the current amount. A value already above the new maximum stays
        // until the next edit.
        maxCount = max_count
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnDecrease -> {
                // Decrease stops at 1 and increase stops at maxCount. setText also runs
                // afterTextChanged, which reports the new amount before this click reports it
                // again.
                if (amount > 1) {
                    amount--
                    etAmount.setText(amount.toString())
                }
            }
            R.id.btnIncrease -> {
                if (amount < maxCount) {
                    amount++
                    etAmount.setText(amount.toString())
                }
            }
        }
        // Clearing focus and notifying the listener happen on every click, even when the amount
        // was already at a limit and did not change.
        etAmount.clearFocus()
        mListener?.onAmountChange(this, amount)
    }

    //监听editText输入框
    override fun afterTextChanged(s: Editable) {
        // An empty field is ignored, so amount keeps its last value.
        if (s.toString().isEmpty()) return
        amount = Integer.parseInt(s.toString())
        // Only the upper bound is enforced here. Setting the maximum as text re-enters this
        // method, which then reports the clamped value. For example, with maxCount 10, typing 15
        // ends with amount 10, and the listener receives 10.
        if (amount > maxCount) {
            etAmount.setText(maxCount.toString())
        } else {
            mListener?.onAmountChange(this, amount)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    interface OnAmountChangeListener {
        fun onAmountChange(view: View, amount: Int)
    }
}
