/*
 * Hosts a subclass's content layout above a shared comment bar with a text field, an emoji panel,
 * a single picked image and a send button, and passes what the user composes to the abstract
 * sendContent. The text, the chosen expression and the chosen image path are kept in fields that
 * updateImagePreview and updateSendButton turn into visible state. onCreate inflates the content
 * and registers the keyboard watcher, initRefreshLayout builds the emoji grid and adapter, and
 * initEvents wires the listeners. The emoji panel, the soft keyboard and the v_touch mask are kept
 * in step through the two visibility flags.
 */
package com.evritec.orangerabbitplanet.mvp.ui.circle

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.mvp.base.BasePresenter2
import app.common.image.GlideImageLoader
import app.common.toast.ToastUtil
import app.room.callback.KeyboardWatcher
import app.common.util.AppUtils
import app.common.util.ClickUtils
import app.device.DeviceInfo
import app.picture.PictureHelper
import app.ui.adapter.ExpressionAdapter
import butterknife.OnClick
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.evritec.component.commonres.recyclerviewvp.PagerGridLayoutManager
import com.evritec.component.commonres.recyclerviewvp.PagerGridSnapHelper
import com.evritec.component.commonres.widght.PagerPointLayout
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.ExpressionBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityDynamicDetailsBaseBinding

abstract class DynamicBaseActivity<T : BasePresenter2<*>> : BaseActivity<ActivityDynamicDetailsBaseBinding, T>(),
  View.OnClickListener {

  /**
   * Mirror of the edit text, refreshed on every text change; it is not trimmed here.
   */
  private var inputText: String = ""
  /**
   * At most one of this and selectedImagePath is non-null: each path that sets one clears the
   * other.
   */
  private var selectedExpression: ExpressionBean? = null
  private var selectedImagePath: String? = null
  private var isEmojiPanelShown = false
  private var emojiAdapter: ExpressionAdapter? = null
  /**
   * Set only by the KeyboardWatcher callbacks registered in onCreate.
   */
  private var isKeyboardShown = false
  /**
   * Views found once per id and reused for the life of the activity.
   */
  private val viewCache = HashMap<Int, View?>()

  /**
   * Clears the text, which also refreshes inputText through the text watcher, then drops any
   * attachment.
   */
  fun clearInput() {
    getCachedView<AppCompatEditText>(R.id.input_edt)!!.setText("")
    resetSelection()
  }

  private fun resetSelection() {
    selectedExpression = null
    selectedImagePath = null
    updateImagePreview()
  }

  /**
   * Closes the emoji panel first, and toggles the keyboard only when the watcher reports it
   * hidden, so a second call does not close it again.
   */
  private fun showKeyboard() {
    hideExpressionPanel()
    if (!isKeyboardShown) {
      toggleKeyboard()
    }
    getCachedView<EditText>(R.id.input_edt)?.requestFocus()
  }

  abstract fun getContentLayoutId(): Int

  abstract fun getDynamicId(): Long

  override fun isTouchHideKeyboardEnabled(): Boolean {
    return false
  }

  private fun updateSendButton() {
    // Hidden only when the text is blank and there is no attachment; an image or expression alone
    // is enough to show it.
    if (inputText.trim().isEmpty() && !hasContent()) {
      getCachedView<ImageView>(R.id.iv_send)!!.visibility = View.GONE
    } else {
      getCachedView<ImageView>(R.id.iv_send)!!.visibility = View.VISIBLE
      getCachedView<ImageView>(R.id.iv_send)!!.isSelected = true
    }
  }

  private fun hasContent(): Boolean {
    return !selectedImagePath.isNullOrEmpty() || selectedExpression != null
  }

  private fun hideExpressionPanel() {
    isEmojiPanelShown = false
    getCachedView<ConstraintLayout>(R.id.cl_emoji_expression)?.visibility = View.GONE
    // Restores the emoji icon that onClick swaps for the keyboard icon while the panel is open.
    getCachedView<ImageView>(R.id.expression_img)?.setImageDrawable(
      ContextCompat.getDrawable(this, R.drawable.send_emoji_icon)
    )
    setTouchMaskVisible(false)
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun initEvents() {
    getCachedView<AppCompatEditText>(R.id.input_edt)
      ?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          inputText = s.toString()
          updateSendButton()
        }

        override fun afterTextChanged(s: Editable) {}
      })

    // Focusing the field always closes the emoji panel, which is why onClick clears focus when it
    // opens the panel.
    getCachedView<AppCompatEditText>(R.id.input_edt)?.onFocusChangeListener =
      View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) hideExpressionPanel()
      }

    // Runs only if emojiAdapter already exists, so initRefreshLayout has to run before this for
    // emoji taps to work.
    emojiAdapter?.setOnItemClickListener { _, _, position ->
      selectedImagePath = null
      selectedExpression = emojiAdapter?.getItem(position)
      updateImagePreview()
      hideExpressionPanel()
    }

    getCachedView<ImageView>(R.id.iv_clear)!!.setOnClickListener { resetSelection() }

    ClickUtils.throttleClick(getCachedView<ImageView>(R.id.iv_send),
      Runnable { sendInput() })
  }

  private fun sendInput() {
    // Same emptiness check as updateSendButton, kept here because the button may be clicked while
    // the check fails.
    if (inputText.trim { it <= ' ' }.isEmpty() && !hasContent()) {
      ToastUtil.showToast("请输入要发送的内容")
      return
    }
    // Text is passed untrimmed; the input and attachment are left as they are, and clearInput is
    // the call that resets them.
    sendContent(
      inputText,
      selectedImagePath,
      selectedExpression?.gifId
    )
    hideExpressionPanel()
    hideKeyboardIfFocused()
  }

  private fun updateImagePreview() {
    // The image path wins if both were set; otherwise the expression is shown by looking up a
    // drawable whose name is its expression id.
    if (!selectedImagePath.isNullOrEmpty()) {
      getCachedView<Group>(R.id.group_image)!!.visibility = View.VISIBLE
      GlideImageLoader.instance
        .loadCenterCropDefault(
          this,
          getCachedView<RoundedImageView>(R.id.iv_image_sel)!!,
          selectedImagePath
        )
    } else if (selectedExpression != null) {
      getCachedView<Group>(R.id.group_image)!!.visibility = View.VISIBLE
      getCachedView<RoundedImageView>(R.id.iv_image_sel)!!.setImageResource(
        resources.getIdentifier(
          selectedExpression!!.getExpressionId(),
          "drawable",
          packageName
        )
      )
    } else {
      getCachedView<RoundedImageView>(R.id.iv_image_sel)!!.setImageResource(R.color.public_transparent)
      getCachedView<Group>(R.id.group_image)!!.visibility = View.GONE
    }
    // Every attachment change ends here, so the send button tracks attachments as well as text.
    updateSendButton()
  }

  abstract fun sendContent(content: String?, imgPath: String?, expressionId: String?)

  override fun onBackPressedSupport() {
    // Back first closes an open emoji panel and only leaves the screen when none is shown.
    if (getCachedView<ConstraintLayout>(R.id.cl_emoji_expression)?.visibility == View.VISIBLE) {
      hideExpressionPanel()
      setTouchMaskVisible(false)
    } else {
      super.onBackPressedSupport()
    }
  }

  override fun initRefreshLayout() {
    super.initRefreshLayout()
    // Configure emoji panel
    val layoutParams = getCachedView<ConstraintLayout>(R.id.cl_emoji_expression)?.layoutParams as ConstraintLayout.LayoutParams
    // Integer division comes first: a 2000 px tall screen gives 2000 / 3 = 666, times 0.9 = 599.4,
    // stored as 599.
    layoutParams.height = (DeviceInfo.getScreenHeight() / 3 * 0.9).toInt()
    layoutParams.width = DeviceInfo.getScreenWidth()
    getCachedView<ConstraintLayout>(R.id.cl_emoji_expression)?.layoutParams = layoutParams

    // Load and filter emoji data
    val expressionList = Gson().fromJson<ArrayList<ExpressionBean>>(
      AppUtils.readAssetText("expression.json", this),
      object : TypeToken<ArrayList<ExpressionBean>>() {}.type
    )

    // Keep only keyboard expressions and skip the first three
    val filteredList = arrayListOf<ExpressionBean>()
    // For example, 10 entries with 7 marked for the keyboard leave 7, and dropping the first three
    // shows 4; with 3 or fewer left the grid is empty.
    if (expressionList != null) {
      val iterator = expressionList.iterator()
      while (iterator.hasNext()) {
        if (!iterator.next().isShowOnKeyboard) {
          iterator.remove()
        }
      }
      if (expressionList.size > 3) {
        filteredList.addAll(expressionList.subList(3, expressionList.size))
      }
    }

    // Initialize adapter and recycler view
    emojiAdapter = ExpressionAdapter(filteredList)
    initEmojiGrid()

    // Configure snap helper
    PagerGridSnapHelper().apply {
      // Clears any existing fling listener so the snap helper can install its own.
      getCachedView<RecyclerView>(R.id.emoji_recycler)!!.onFlingListener = null
      attachToRecyclerView(getCachedView<RecyclerView>(R.id.emoji_recycler))
    }

    // Set adapter
    getCachedView<RecyclerView>(R.id.emoji_recycler)?.adapter = emojiAdapter
  }

  /**
   * Clearing the text fires the watcher, so inputText becomes empty; any attachment is kept.
   */
  fun setInputHint(newText: String, focus: Boolean) {
    getCachedView<EditText>(R.id.input_edt)!!.setText("")
    getCachedView<EditText>(R.id.input_edt)!!.hint = newText
    if (focus) {
      showKeyboard()
    }
  }

  private fun initEmojiGrid() {
    val gridLayoutManager = PagerGridLayoutManager(
      3,
      6,
      1
    )
    gridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
      override fun onPageSelect(pageIndex: Int) {
        getCachedView<PagerPointLayout>(R.id.ll_point)?.pageSelected(pageIndex)
      }

      override fun onPageSizeChanged(pageSize: Int) {
        // Dots are built only when there is more than one page; one page removes and hides them.
        if (pageSize > 1) {
          getCachedView<PagerPointLayout>(R.id.ll_point)?.setPoints(pageSize)
        }
        if (pageSize > 1) {
          // The first dot is marked selected 50 ms later, after setPoints has run.
          getCachedView<PagerPointLayout>(R.id.ll_point)?.postDelayed(object :Runnable{
            override fun run() {
              getCachedView<PagerPointLayout>(R.id.ll_point)?.pageSelected(0)
            }

          },50)
          getCachedView<PagerPointLayout>(R.id.ll_point)?.visibility = View.VISIBLE
        } else {
          getCachedView<PagerPointLayout>(R.id.ll_point)?.removeAllViews()
          getCachedView<PagerPointLayout>(R.id.ll_point)?.visibility = View.GONE

        }
      }
    })
    getCachedView<RecyclerView>(R.id.emoji_recycler)?.layoutManager =
      gridLayoutManager
  }

  /**
   * The listener is set again on every call; a tap on the visible mask closes both the panel and
   * the keyboard.
   */
  private fun setTouchMaskVisible(visible: Boolean) {
    if (visible) {
      getCachedView<View>(R.id.v_touch)!!.visibility = View.VISIBLE
    } else {
      getCachedView<View>(R.id.v_touch)!!.visibility = View.GONE
    }

    getCachedView<View>(R.id.v_touch)!!.setOnClickListener {
      hideExpressionPanel()
      hideKeyboardIfFocused()
    }
  }

  @OnClick(R.id.expression_img, R.id.menu_picture)
  override fun onClick(view: View) {
    when (view.id) {
      R.id.expression_img -> {
        // A second tap on the icon switches from the panel back to the keyboard.
        if (isEmojiPanelShown) {
          showKeyboard()
        } else {
          isEmojiPanelShown = true
          getCachedView<ConstraintLayout>(R.id.cl_emoji_expression)?.apply {
            // The panel and mask appear 150 ms later, while the icon swap, the keyboard toggle and
            // the focus clear run immediately.
            postDelayed(Runnable {
              getCachedView<ConstraintLayout>(R.id.cl_emoji_expression)?.visibility = View.VISIBLE
              setTouchMaskVisible(true)
            },150)
          }

          getCachedView<ImageView>(R.id.expression_img)?.setImageResource(R.drawable.chat_keyboard_icon)

          if (isKeyboardShown) {
            toggleInputMethod()
          }
          // Clearing focus keeps the focus listener from closing the panel that was just opened.
          getCachedView<EditText>(R.id.input_edt)?.clearFocus()
        }
      }

      R.id.menu_picture -> {
        openPictureSelector()
        // The panel is closed at once; the chosen image arrives later through onActivityResult.
        hideExpressionPanel()
      }
    }
  }

  private fun openPictureSelector() {
    hideKeyboardIfFocused()
    // The picker is started with 1 and an empty list of preselected media.
    PictureHelper.startPickerDefault(
      this,
      1,
      java.util.ArrayList<LocalMedia>()
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    try {
      val contentLayoutId = getContentLayoutId()
      // A subclass returning 0 gets no content view.
      if (contentLayoutId != 0) {
        // Inflated without a parent, so the layout params are given explicitly when it is added to
        // the container.
        val contentView = LayoutInflater.from(this).inflate(contentLayoutId, null)
        val container = getCachedView<LinearLayout>(R.id.container)
        container!!.addView(
          contentView, LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.MATCH_PARENT
        )
        )
        // The content's toolbar arrives after BaseActivity looked for one.
        toolbar = findViewById(R.id.toolbar)
      }
    } catch (e: Exception) {
      e.printStackTrace()
      // Any failure while adding the content closes the activity; the watcher below is still
      // registered.
      finish()
    }

    KeyboardWatcher.register(this, object : KeyboardWatcher.KeyboardListener {
      override fun onKeyboardShown(height: Int) {
        // A shown keyboard always closes the emoji panel and raises the mask.
        isKeyboardShown = true
        hideExpressionPanel()
        setTouchMaskVisible(true)
      }

      override fun onKeyboardHidden(height: Int) {
        isKeyboardShown = false
        val clEmojiExpression = getCachedView<ConstraintLayout>(R.id.cl_emoji_expression)
        // When the keyboard hides, the mask stays only while the emoji panel is visible.
        setTouchMaskVisible(clEmojiExpression!!.visibility == View.VISIBLE)
      }
    })
  }

  override fun onDestroy() {
    super.onDestroy()
    // Pairs with the register call in onCreate.
    KeyboardWatcher.unregister(this)
  }

  override fun getDelayDismissTime(): Long {
    return 0L
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled picker returning no data leaves the current attachment unchanged.
    if (data == null) return

    when (requestCode) {
      // Only this request code is handled; any other result is ignored.
      188 -> {
        val selectList = PictureSelector.obtainMultipleResult(data)
        ArrayList<String>().apply {
          selectList.forEach { item ->
            if (item.isCut) {
              add(item.cutPath)
            } else {
              add(
                when {
                  TextUtils.isEmpty(item.androidQToPath) -> item.realPath
                  else -> item.androidQToPath
                } ?: item.path
              )
            }
          }
        }.takeIf { it.isNotEmpty() }?.let {
          // Only the first image is used, and it replaces any chosen expression.
          selectedImagePath = it[0]
          selectedExpression = null
          updateImagePreview()
        }
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  private fun <T : View> getCachedView(viewId: Int): T? {
    // getOrPut treats a stored null as missing, so an id not found yet is looked up again on the
    // next call; a wrong type argument fails with ClassCastException where the result is used.
    return viewCache.getOrPut(viewId) { findViewById(viewId) } as T?
  }
}
