package com.dramevik.mobileid.core.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.uri.UriHandler
import java.lang.reflect.InvocationTargetException
import decoding.ClassNameDecoder
import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.InvocationGuard
import decoding.KeyTable
import decoding.MessageDecoder
import decoding.MethodNameDecoder
import decoding.SeedProviderDq
import decoding.SeedProviderHN
import decoding.SeedProviderOd
import decoding.SeedProviderQd
import decoding.SeedProviderWF
import decoding.SeedProviderYF
import decoding.TextDecoder

@JvmField
val log: Logger = LoggerFactory.invoke().create(Navigator::class.java, "")

/**
 * Observe feature navigation command produced by [Navigator] object
 */
fun Navigator.observeNavigation(lifecycleOwner: LifecycleOwner) {
    navigationCommands.observe(lifecycleOwner) { event ->
        event.getContentIfNotHandled()?.apply { lifecycleOwner.navigate(this) }
    }
}

/**
 * Execute consumed [command] by proceeding navigation detection.
 * If we perform navigation inside Activity, call [AppCompatActivity.navigate],
 * and call [Fragment.navigate] if we execute it inside fragment.
 */
fun LifecycleOwner.navigate(command: NavigationCommand) {
    log.d("Navigate to $command")
    when (this) {
        is AppCompatActivity -> navigate(command)
        is Fragment -> navigate(command)
    }
}

/**
 * Execute consumed [command] by proceeding navigation detection inside [NavController].
 */
fun NavController.navigateToCommand(command: NavigationCommand) {
    log.d("Navigate from nav controller to $command")
    when (command) {
        is NavigationCommand.To -> if (currentDestination.hasAction(command.actionId)) {
            navigate(command.actionId, command.arguments)
        }
        is NavigationCommand.Back -> navigateUp()
        is NavigationCommand.BackTo -> popBackStack(command.destinationId, false)
        is NavigationCommand.ToRoot -> popBackStack(
            graph.startDestinationId,
            false
        )
        else -> throw CommandNotSupportedException(command)
    }
}

/**
 * Execute consumed [command] by proceeding navigation detection inside [AppCompatActivity] site.
 */
fun AppCompatActivity.navigate(command: NavigationCommand) {
    log.d("Navigate from activity to $command")
    when (command) {
        is NavigationCommand.ToFlow<*> -> with(ActivityNavigator(this)) {
            val intent = command.toIntent(this@navigate).setPackage(packageName)
            navigate(this, intent, command)
        }
        is NavigationCommand.ToFlowByName -> with(ActivityNavigator(this)) {
            val intent = Intent().apply {
                setClassName(packageName, command.destination)
            }
            navigate(this, intent, command)
        }
        is NavigationCommand.FinishFlow -> {
            finish()
        }
        is NavigationCommand.FinishWithResult -> {
            setResult(command.resultCode)
            finish()
        }
        is NavigationCommand.ToUri -> navigateToUri(this, command)
        is NavigationCommand.ToUrl -> navigateToUrl(this, command)
        is NavigationCommand.ToAction -> navigateToClass(this, command)
        is NavigationCommand.ShowToast -> Toast.makeText(
            this,
            command.message,
            Toast.LENGTH_LONG
        ).show()
        else -> throw CommandNotSupportedException(command)
    }
}

fun AppCompatActivity.navigate(
    navigator: ActivityNavigator,
    intent: Intent,
    command: NavigationCommand.ToFlowNavigation
) {
    val destination = navigator.createDestination().setIntent(intent)
    val navOptions = NavOptions.Builder()
        .setLaunchSingleTop(command.clearStackFlag)
        .build()
    val extras = ActivityNavigator.Extras.Builder().apply {
        if (command.clearStackFlag) {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }.build()
    ActivityNavigator(this).navigate(destination, null, navOptions, extras)
}

fun navigateToUri(context: Context, command: NavigationCommand.ToUri) {
    log.d(
        MessageDecoder.decode(
            "",
            (SeedProviderOd.seed() xor 0xffff9c60.toInt()).toShort(),
            (SeedProviderOd.seed() xor 0xfffffb55.toInt()).toShort()
        ) + command.uri
    )
    if (!UriHandler.open(context, command.uri)) {
        try {
            val intent = command.toIntent()
            // Both the package lookup and the launch are resolved reflectively from encoded names
            val contextClass = Class.forName(
                ClassNameDecoder.decodeWithTwoKeys(
                    "",
                    (SeedProviderWF.seed() xor 0x3ba0).toShort(),
                    (SeedProviderWF.seed() xor 0x66ef).toShort()
                )
            )
            val getter = contextClass.getMethod(
                MethodNameDecoder.decode(
                    "",
                    (SeedProviderOd.seed() xor 0xffffd711.toInt()).toShort(),
                    (SeedProviderOd.seed() xor 0xfffff435.toInt()).toShort()
                )
            )
            getter.isAccessible = true
            val targetPackage = try {
                getter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val packagedIntent = intent.setPackage(targetPackage as String?)
            InvocationGuard.enter()
            val targetClass = Class.forName(
                KeyTable.decodeName("", (SeedProviderHN.seed() xor 0x3283).toShort())
            )
            val parameterKey = (SeedProviderYF.seed() xor 0xffff9d38.toInt()).toShort()
            val parameterTypeCodes = IntArray("".length)
            val parameterTypeReader = CodePointReader("")
            var parameterTypeLength = 0
            while (parameterTypeReader.hasNext()) {
                val codePoint = parameterTypeReader.next()
                val mapper = CodePointMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                parameterTypeCodes[parameterTypeLength] =
                    mapper.fromCode(code - (parameterKey + parameterKey + parameterTypeLength))
                parameterTypeLength++
            }
            val parameterType = Class.forName(String(parameterTypeCodes, 0, parameterTypeLength))
            val nameOffset = (SeedProviderYF.seed() xor 0xffffb0c7.toInt()).toShort()
            val nameStep = (SeedProviderYF.seed() xor 0xfffff4b5.toInt()).toShort()
            val nameCodes = IntArray("".length)
            val nameReader = CodePointReader("")
            var nameLength = 0
            while (nameReader.hasNext()) {
                val codePoint = nameReader.next()
                val mapper = CodePointMapper.of(codePoint)
                val code = mapper.toCode(codePoint)
                val key = KeyTable.keys[nameLength % KeyTable.keys.size]
                nameCodes[nameLength] =
                    mapper.fromCode(code - (key.toInt() xor (nameLength * nameStep + nameOffset)))
                nameLength++
            }
            val launcher = targetClass.getMethod(String(nameCodes, 0, nameLength), parameterType)
            launcher.isAccessible = true
            try {
                launcher.invoke(context, packagedIntent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (e: ActivityNotFoundException) {
            log.e(TextDecoder.decodeMessage("", (SeedProviderQd.seed() xor 0x455a).toShort()), e)
        }
    }
}

fun navigateToUrl(context: Context, command: NavigationCommand.ToUrl) =
    navigateToUri(context, NavigationCommand.ToUri(Uri.parse(command.url)))

fun navigateToClass(context: Context, command: NavigationCommand.ToAction) {
    // Decodes the prefix of the debug message
    val prefixKey = (SeedProviderOd.seed() xor 0xfffff4a9.toInt()).toShort()
    val prefixStep = (SeedProviderOd.seed() xor 0xffffa088.toInt()).toShort()
    val prefixCodes = IntArray("".length)
    val prefixReader = CodePointReader("")
    var prefixLength = 0
    while (prefixReader.hasNext()) {
        val codePoint = prefixReader.next()
        val mapper = CodePointMapper.of(codePoint)
        val code = mapper.toCode(codePoint)
        val key = KeyTable.keys[prefixLength % KeyTable.keys.size]
        val mask = key.toInt() xor (prefixKey + prefixKey + prefixLength * prefixStep)
        prefixCodes[prefixLength] = mapper.fromCode(mask + code)
        prefixLength++
    }
    val prefix = String(prefixCodes, 0, prefixLength)
    try {
        log.d(prefix + command.actionName)
        val intent = command.toIntent()
        // Both the package lookup and the launch are resolved reflectively from encoded names
        val contextClass = Class.forName(
            ClassNameDecoder.decodeWithKey("", (SeedProviderOd.seed() xor 0xffffa4ad.toInt()).toShort())
        )
        val getterKey = (SeedProviderYF.seed() xor 0xffffe038.toInt()).toShort()
        val getterCodes = IntArray("".length)
        val getterReader = CodePointReader("")
        var getterLength = 0
        while (getterReader.hasNext()) {
            val codePoint = getterReader.next()
            val mapper = CodePointMapper.of(codePoint)
            getterCodes[getterLength] = mapper.fromCode(mapper.toCode(codePoint) - (getterKey + getterLength))
            getterLength++
        }
        val getter = contextClass.getMethod(String(getterCodes, 0, getterLength))
        getter.isAccessible = true
        val targetPackage = try {
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val packagedIntent = intent.setPackage(targetPackage as String?)
        InvocationGuard.enter()
        val targetClass = Class.forName(
            TextDecoder.decodeClassName(
                "",
                (SeedProviderDq.seed() xor 0xffffd045.toInt()).toShort(),
                (SeedProviderDq.seed() xor 0xffffafb0.toInt()).toShort()
            )
        )
        val parameterType = Class.forName(
            KeyTable.decodeTypeName("", (SeedProviderHN.seed() xor 0x641a).toShort())
        )
        val nameKey = (SeedProviderHN.seed() xor 0x10c2).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val code = mapper.toCode(codePoint)
            val key = KeyTable.keys[nameLength % KeyTable.keys.size]
            nameCodes[nameLength] =
                mapper.fromCode((key.toInt() xor (nameKey + nameKey + nameLength)) + code)
            nameLength++
        }
        val launcher = targetClass.getMethod(String(nameCodes, 0, nameLength), parameterType)
        launcher.isAccessible = true
        try {
            launcher.invoke(context, packagedIntent)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    } catch (e: ActivityNotFoundException) {
        val messageKey = (SeedProviderHN.seed() xor 0x5c2).toShort()
        val messageCodes = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val mapper = CodePointMapper.of(codePoint)
            messageCodes[messageLength] =
                mapper.fromCode(mapper.toCode(codePoint) - (messageKey.toInt() xor messageLength))
            messageLength++
        }
        log.e(String(messageCodes, 0, messageLength), e)
    }
}

/**
 * Execute consumed [command] by proceeding navigation detection inside [Fragment] site.
 */
fun Fragment.navigate(command: NavigationCommand) {
    log.d("Navigate from fragment to $command")
    when (command) {
        is NavigationCommand.FinishFlow -> requireActivity().finish()
        is NavigationCommand.To, is NavigationCommand.BackTo -> {
            findNavController().navigateToCommand(command)
        }
        is NavigationCommand.ToUri -> navigateToUri(requireContext(), command)
        is NavigationCommand.ToUrl -> navigateToUrl(requireContext(), command)
        is NavigationCommand.ToAction -> navigateToClass(requireContext(), command)
        is NavigationCommand.Back, NavigationCommand.ToRoot -> {
            findNavController().navigateToCommand(command)
        }
        is NavigationCommand.BackWithResult -> findNavController().apply {
            if (previousBackStackEntry == null) {
                activity?.navigate(NavigationCommand.FinishFlow)
            } else {
                previousBackStackEntry?.savedStateHandle?.set(command.tag, command.result)
                navigateToCommand(NavigationCommand.Back)
            }
        }
        else -> {
            activity?.navigate(command)
        }
    }
}

/**
 * Retrieve result from saved state stack
 */
fun Fragment.navigationResult() = findNavController().currentBackStackEntry?.savedStateHandle

/**
 * Disable back navigation button
 */
fun Fragment.disableBackNavigation(fragmentActivity: FragmentActivity) {
    fragmentActivity.onBackPressedDispatcher.addCallback(
        this.viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // nothing to do
            }
        })
}

fun FragmentActivity.findNavController(id: Int) =
    (supportFragmentManager.findFragmentById(id) as NavHostFragment).findNavController()

fun NavDestination?.hasAction(actionId: Int): Boolean = this?.getAction(actionId) != null
