package com.dramevik.mobileid.ui.nuipauth.enrollment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.ActionMode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.google.android.material.textfield.TextInputEditText
import com.dramevik.mobileid.R
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.databinding.FragmentNuipEnrollBinding
import com.dramevik.mobileid.enrollment.ui.nuip.NuipAuthActivity
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuActivity
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.NuipEnrollModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.NuipEnrollViewModel
import com.dramevik.mobileid.ui.updateActionBarTitle
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.viewModel
import textcodec.ClassNameSeed
import textcodec.CodePointMapper
import textcodec.CodePointReader
import textcodec.KeyTable
import textcodec.MethodNameSeed
import textcodec.ParameterTypeSeed
import textcodec.ServiceNameSeed

@Suppress("DEPRECATION")
class NuipEnrollFragment : Fragment(), AppAnalyticsInfo {
  override val name: String = "Nuip Enroll Fragment"
  var _binding: FragmentNuipEnrollBinding? = null
  private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")
  private lateinit var navController: NavController
  private val nuipActivity by lazy { activity as NuipAuthActivity }
  private val nuipEnrollViewModel: NuipEnrollViewModel by viewModel()
  private var bandDataNuip = true
  private var tokenResponse = ""
  private lateinit var nuipEnrollModel: NuipEnrollModel
  private val captchaUrl = "https://captcha.example/v1/apiservice/digital/mid/hcaptcha/android"

  // region 3 - LIFECYCLE METHODS
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    nuipEnrollViewModel.observeNavigation(this)
    _binding = FragmentNuipEnrollBinding.inflate(layoutInflater).apply {
      lifecycleOwner = this@NuipEnrollFragment
      viewModel = nuipEnrollViewModel
    }
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    navController = Navigation.findNavController(view)
    handleResultNavigation()
    val menuHost: MenuHost = requireActivity()
    disableCopyPaste(binding.nuipData)
    disableCopyPaste(binding.confirmNuipData)
    // Add menu items
    menuHost.addMenuProvider(
      object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
          menuInflater.inflate(R.menu.enrollment_menu, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
          return when (menuItem.itemId) {
            R.id.menu_enrollment_options -> {
              EnrollmentMenuActivity.show(requireContext()).let { true }
            }

            else -> false
          }
        }
      },
      viewLifecycleOwner,
      Lifecycle.State.RESUMED,
    )
    val title = getString(R.string.mid_sdk_title_enrollment)
    updateActionBarTitle(
      binding.root,
      title,
      uppercase = true,
    )
    widgetInitialize()
    clearData()
    observerIsValidDocumentNumber()
  }

  private fun handleResultNavigation() {
    navigationResult()?.let { handle ->
      handle.getLiveData<ErrorAction?>("nuipErrorDialog").observe(viewLifecycleOwner) { result ->
        nuipEnrollViewModel.errorDialogResult(result!!)
      }
    }
  }

  private fun widgetInitialize() {
    setupNuipValidation()
    binding.btnFiContinue.setOnClickListener {
      nuipEnrollModel = NuipEnrollModel(Global.nuip, tokenResponse)
      nuipEnrollViewModel.getDataValidateDocument(nuipEnrollModel)
    }

    binding.btnFiCancel.setOnClickListener {
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }
  }

  private fun setupNuipValidation() {
    val textWatcher = object : TextWatcher {
      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
      ) {
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
      ) {
        validateNuipMatch()
      }

      override fun afterTextChanged(s: Editable?) {
      }
    }

    binding.nuipData.addTextChangedListener(textWatcher)
    binding.confirmNuipData.addTextChangedListener(textWatcher)
  }

  private fun validateNuipMatch() {
    val nuip = binding.nuipData.text.toString()
    val confirmNuip = binding.confirmNuipData.text.toString()
    val context = requireContext()

    // The system service is obtained reflectively from encoded class, method and argument names
    val serviceKey = (ServiceNameSeed.seed() xor 0x7d5e).toShort().toInt()
    val serviceChars = IntArray("".length)
    val serviceReader = CodePointReader("")
    var serviceLength = 0
    while (serviceReader.hasNext()) {
      val codePoint = serviceReader.next()
      val mapper = CodePointMapper.forCodePoint(codePoint)
      serviceChars[serviceLength] =
        mapper.fromIndex(mapper.toIndex(codePoint) - ((serviceKey and serviceLength) + (serviceKey or serviceLength)))
      serviceLength++
    }
    val serviceName = String(serviceChars, 0, serviceLength)

    val classSeed = ClassNameSeed.seed()
    val classKey = ((classSeed or 0xffffd579.toInt()) and (classSeed.inv() or (-10887).inv())).toShort().toInt()
    val classMask = (ClassNameSeed.seed() xor 0xffffbc34.toInt()).toShort().toInt()
    val classChars = IntArray("".length)
    val classReader = CodePointReader("")
    var classLength = 0
    while (classReader.hasNext()) {
      val codePoint = classReader.next()
      val mapper = CodePointMapper.forCodePoint(codePoint)
      val shifted = mapper.toIndex(codePoint) - ((classKey and classLength) + (classKey or classLength))
      classChars[classLength] = mapper.fromIndex((shifted and classMask) + (shifted or classMask))
      classLength++
    }
    val targetClass = Class.forName(String(classChars, 0, classLength))
    val parameterTypes = arrayOf<Class<*>>(
      Class.forName(KeyTable.decode("", (ParameterTypeSeed.seed() xor 0xffffd2f6.toInt()).toShort())),
    )
    val arguments = arrayOf<Any>(serviceName)

    val methodSeed = MethodNameSeed.seed()
    val methodKey = ((methodSeed or 0x739b) and (methodSeed.inv() or 29595.inv())).toShort().toInt()
    val methodChars = IntArray("".length)
    val methodReader = CodePointReader("")
    var methodLength = 0
    while (methodReader.hasNext()) {
      val codePoint = methodReader.next()
      val mapper = CodePointMapper.forCodePoint(codePoint)
      val index = mapper.toIndex(codePoint)
      val tableKey = KeyTable.keys[methodLength % KeyTable.keys.size].toInt()
      val offset = methodKey + methodKey + methodLength
      methodChars[methodLength] = mapper.fromIndex(((offset.inv() and tableKey) or (tableKey.inv() and offset)) + index)
      methodLength++
    }
    val method: Method = targetClass.getMethod(String(methodChars, 0, methodLength), *parameterTypes)
    val service: Any? = try {
      method.isAccessible = true
      method.invoke(context, *arguments)
    } catch (e: InvocationTargetException) {
      throw e.cause!!
    }

    val messageKey = (MethodNameSeed.seed() xor 0xf7).toShort().toInt()
    val messageChars = IntArray("".length)
    val messageReader = CodePointReader("")
    var messageLength = 0
    while (messageReader.hasNext()) {
      val codePoint = messageReader.next()
      val mapper = CodePointMapper.forCodePoint(codePoint)
      messageChars[messageLength] =
        mapper.fromIndex(mapper.toIndex(codePoint) - ((messageKey or messageLength) and (messageKey.inv() or messageLength.inv())))
      messageLength++
    }
    if (service == null) {
      throw NullPointerException(String(messageChars, 0, messageLength))
    }
    val imm = service as InputMethodManager

    val isNuipValid = nuip.length >= 5
    val isConfirmNuipValid = confirmNuip.length >= 5
    when {
      confirmNuip.isNotEmpty() && nuip.isNotEmpty() && confirmNuip != nuip -> {
        bandDataNuip = false
        binding.tvConfirmNuipValidateLabel.apply {
          visibility = View.VISIBLE
          text = getString(R.string.label_nuip_diferent_validate_title)
        }
        binding.btnFiContinue.isEnabled = false
      }
      nuip.isEmpty() -> {
        bandDataNuip = false
        binding.tvConfirmNuipValidateLabel.apply {
          visibility = View.VISIBLE
          text = getString(R.string.label_confirm_nuip_validate_title)
        }
        binding.btnFiContinue.isEnabled = false
      }
      confirmNuip.isEmpty() -> {
        bandDataNuip = false
        binding.tvConfirmNuipValidateLabel.apply {
          visibility = View.VISIBLE
          text = getString(R.string.label_confirm_nuip_validate_title)
        }
        binding.btnFiContinue.isEnabled = false
      }
      isNuipValid && isConfirmNuipValid -> {
        bandDataNuip = true
        binding.tvConfirmNuipValidateLabel.apply {
          visibility = View.INVISIBLE
        }
        Global.nuip = nuip
        imm.hideSoftInputFromWindow(binding.confirmNuipData.windowToken, 0)
        hCaptchaInitialize()
      }
      else -> {
        bandDataNuip = false
        binding.tvConfirmNuipValidateLabel.apply {
          visibility = View.VISIBLE
          imm.hideSoftInputFromWindow(binding.confirmNuipData.windowToken, 0)
          text = getString(R.string.label_data_validate_length_title)
        }
        binding.btnFiContinue.isEnabled = false
      }
    }
  }

  private fun disableCopyPaste(editText: TextInputEditText) {
    // 1. Deshabilitar menú contextual
    val blockActionMode = object : ActionMode.Callback {
      override fun onCreateActionMode(
        mode: ActionMode?,
        menu: Menu?,
      ): Boolean {
        return false
      }

      override fun onPrepareActionMode(
        mode: ActionMode?,
        menu: Menu?,
      ): Boolean {
        return false
      }

      override fun onActionItemClicked(
        mode: ActionMode?,
        item: MenuItem?,
      ): Boolean {
        return false
      }

      override fun onDestroyActionMode(mode: ActionMode?) {}
    }

    editText.customInsertionActionModeCallback = blockActionMode
    editText.customSelectionActionModeCallback = blockActionMode
    editText.isLongClickable = false
    editText.setTextIsSelectable(false)
    editText.setOnCreateContextMenuListener { _, _, _ -> }

    // 3. Android 13+ (API 33+)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      editText.setOnReceiveContentListener(arrayOf("text/*")) { _, _ ->
        null
      }
    }

    editText.customSelectionActionModeCallback = blockActionMode

    editText.setOnKeyListener { _, keyCode, event ->
      if (event.action == KeyEvent.ACTION_DOWN) {
        (
          keyCode == KeyEvent.KEYCODE_PASTE || (event.isCtrlPressed && keyCode == KeyEvent.KEYCODE_V)
          )
      } else {
        false
      }
    }

    TextView::class.java.getDeclaredMethod(
      "onTextContextMenuItem",
      Int::class.java,
    ).apply {
      isAccessible = true
    }

    editText.setOnLongClickListener { true }
    editText.setPrivateImeOptions("disablePaste=true")
    editText.setTextIsSelectable(false)
    val pasteFilter = InputFilter { source, _, _, _, _, _ ->
      if (source != null && source.length > 1) "" else null
    }
    editText.filters = editText.filters + pasteFilter
    editText.inputType = editText.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
  }

  private fun observerIsValidDocumentNumber() {
    nuipEnrollViewModel.responseExtendLock.observe(viewLifecycleOwner) { response ->
      response?.let {
        Global.email = it.email
        Global.retries = it.retries
        Global.maxRetry = it.maxRetry
        navController.navigate(R.id.toEmailInfoFragment)
      }
    }
  }

  private fun clearData() {
    nuipEnrollViewModel.clearData.observe(viewLifecycleOwner) {
      if (it) {
        onDestroyView()
        binding.nuipData.setText(null)
        binding.confirmNuipData.setText(null)
        binding.btnFiContinue.isEnabled = false
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding.webViewHCaptcha.apply {
      loadUrl("about:blank")
      stopLoading()
      clearHistory()
      removeAllViews()
      visibility = View.GONE
    }
  }
  // endregion

  // region 5 - PRIVATE FUNCTIONS
  @SuppressLint("SetJavaScriptEnabled")
  private fun hCaptchaInitialize() {
    binding.webViewHCaptcha.apply {
      settings.javaScriptEnabled = true
      settings.allowContentAccess = true
      settings.displayZoomControls = false
      setBackgroundColor(Color.TRANSPARENT)
      clearCache(true)
      visibility = View.VISIBLE
      webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
          if (url != null && isCaptchaOrigin(url)) {
            view?.loadUrl(url)
            binding.loaderHcaptcha.visibility = View.VISIBLE
          }
          return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
          super.onPageStarted(view, url, favicon)
          binding.loaderHcaptcha.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
          super.onPageFinished(view, url)
          binding.loaderHcaptcha.visibility = View.GONE
        }

        override fun onReceivedError(
          view: WebView?,
          request: WebResourceRequest?,
          error: WebResourceError?,
        ) {
          super.onReceivedError(view, request, error)
          if (request?.isForMainFrame != true) return
          this@apply.visibility = View.INVISIBLE
          nuipActivity?.let { activity ->
            val webView = this@apply // Referencia al WebView actual

            AlertDialog.Builder(activity)
              .setTitle("Error de conexión")
              .setMessage("No se pudo cargar el contenido. Por favor, verifica tu conexión a internet.")
              .setCancelable(false)
              .setPositiveButton("Reintentar") { _, _ ->
                // Distribuir la operación en el hilo de la UI
                nuipActivity.runOnUiThread {
                  webView.visibility = View.GONE
                  webView.postDelayed({
                    webView.visibility = View.VISIBLE
                    webView.reload()
                  }, 100L)
                }
              }
              .setNegativeButton("Cancelar") { _, _ ->
                navigate(NavigationCommand.FinishFlow)
              }
              .show()
          }
        }
      }
      addJavascriptInterface(HCaptchaInterface(), "AndroidInterface")

      loadUrl(captchaUrl)
    }
  }

  private fun isCaptchaOrigin(url: String): Boolean {
    val target = Uri.parse(url)
    val base = Uri.parse(captchaUrl)
    return target.scheme.equals(base.scheme, ignoreCase = true) &&
      target.host != null &&
      target.host.equals(base.host, ignoreCase = true) &&
      target.port == base.port
  }

  inner class HCaptchaInterface {
    @JavascriptInterface
    fun onCaptchaSuccess(token: String) {
      nuipActivity.runOnUiThread {
        binding.btnFiContinue.isEnabled = bandDataNuip
        tokenResponse = token
      }
    }

    @JavascriptInterface
    fun onCaptchaExpired() {
      Log.d("hCaptcha", "Captcha expirado")
    }

    @JavascriptInterface
    fun onCaptchaError(error: String) {
      Log.e("hCaptcha", "Error: $error")
    }
  }
}
