package co.zalnenix.sdk.view;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import co.zalnenix.sdk.R;
import co.zalnenix.sdk.AnalyticsTracker;
import co.zalnenix.sdk.FileSizeUtils;
import co.zalnenix.sdk.io.NotificationDatabase;
import co.zalnenix.sdk.ByteSizeFormatter;
import co.zalnenix.sdk.ConfigurationDescriptions;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.PrefsStore;
import co.zalnenix.sdk.IndicatorBinding;
import co.zalnenix.sdk.DataUseSettingsBinding;
import co.zalnenix.sdk.SwitchItemBinding;
import co.zalnenix.sdk.EventViewModel;
import co.zalnenix.sdk.util.ServiceInitialize;
import co.zalnenix.sdk.util.SingleLiveEvent;

import app.codec.CharTransform;
import app.codec.AppUtils;
import codec.CharCursor;
import app.codec.ClassNameDecoder;
import app.codec.ClassNameDecoder2;
import app.codec.SeedProviderQ;
import app.codec.StringDecoder;
import app.codec.SeedGenerator;
import app.codec.BufferUtils;
import app.codec.RandomSource2;
import app.codec.ClassNameDecoder3;
import app.codec.SeedRandom;
import app.codec.ClassNameDecoder4;
import app.codec.SeedProviderYK;
import app.codec.SeedProviderYY;
import app.codec.KeyTable;

import github.nisrulz.stackedhorizontalprogressbar.StackedHorizontalProgressBar;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DataUseSettingsFragment extends Fragment {
    private static final int AVAILABLE_INTERNAL_SPACE = 0;
    private static final int TOTAL_INTERNAL_SPACE = 1;
    private static final int USED_INTERNAL_SPACE = 2;
    private static final int USED_SPACE_ANOTHER_APPS = 3;
    private static final int USED_SPACE_THIS_APP = 4;
    private static final int USED_APP_SPACE = 5;
    private static final int TOTAL_EXTERNAL_SPACE = 6;
    private static final int AVAILABLE_EXTERNAL_SPACE = 8;
    private static final int USED_EXTERNAL_SPACE = 7;

    public DataUseSettingsBinding binding;

    public View rootView;

    public EventViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.data_use_settings_fragment, container, false);
        // Binds the layout's child views, failing with the id of the first missing one
        int id = R.id.indicator_another_apps;
        View indicatorAnotherAppsView = ViewBindings.findChildViewById(view, id);
        if (indicatorAnotherAppsView != null) {
            IndicatorBinding indicatorAnotherApps = IndicatorBinding.bind(indicatorAnotherAppsView);
            id = R.id.indicator_cedula_digital;
            View indicatorOwnAppView = ViewBindings.findChildViewById(view, id);
            if (indicatorOwnAppView != null) {
                IndicatorBinding indicatorOwnApp = IndicatorBinding.bind(indicatorOwnAppView);
                id = R.id.ll_memory_apps_storage;
                LinearLayout llMemoryAppsStorage = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llMemoryAppsStorage != null) {
                    id = R.id.ll_scroll_data;
                    LinearLayout llScrollData = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (llScrollData != null) {
                        id = R.id.ll_total_memory;
                        LinearLayout llTotalMemory = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llTotalMemory != null) {
                            id = R.id.shpb_device_memory_settings;
                            StackedHorizontalProgressBar shpbDeviceMemorySettings =
                                    (StackedHorizontalProgressBar) ViewBindings.findChildViewById(view, id);
                            if (shpbDeviceMemorySettings != null) {
                                id = R.id.sw_mobile_data_enabled;
                                View swMobileDataEnabledView = ViewBindings.findChildViewById(view, id);
                                if (swMobileDataEnabledView != null) {
                                    SwitchItemBinding swMobileDataEnabled = SwitchItemBinding.bind(swMobileDataEnabledView);
                                    id = R.id.tv_available_device_storage_settings;
                                    TextView tvAvailableDeviceStorageSettings =
                                            (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvAvailableDeviceStorageSettings != null) {
                                        id = R.id.v_divider_settings;
                                        View vDividerSettings = ViewBindings.findChildViewById(view, id);
                                        if (vDividerSettings != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new DataUseSettingsBinding(root, indicatorAnotherApps,
                                                    indicatorOwnApp, llMemoryAppsStorage, llScrollData, llTotalMemory,
                                                    shpbDeviceMemorySettings, swMobileDataEnabled,
                                                    tvAvailableDeviceStorageSettings, vDividerSettings);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.rootView = view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(EventViewModel.class);

        if (binding != null && rootView != null) {
            loadStorageAndMemoryInfo();
            observeViewModel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final void loadStorageAndMemoryInfo() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();

        Context context = requireContext();

        Map<Integer, Long> binderSpace = new HashMap<>();

        try {
            // The platform calls below are resolved through reflection from encoded names
            int serviceSeed = SeedRandom.seed();
            short serviceKey = (short) (~28147 & serviceSeed | ~serviceSeed & 0x6df3);
            int[] serviceChars = new int["".length()];
            CharCursor serviceCursor = new CharCursor("");
            int serviceLength = 0;
            while (serviceCursor.hasNext()) {
                int ch = serviceCursor.next();
                CharTransform transform = CharTransform.of(ch);
                int code = transform.toCode(ch);
                int doubledKey = serviceKey + serviceKey;
                int shifted = (doubledKey & serviceLength) + (doubledKey | serviceLength);
                while (code != 0) {
                    int sum = shifted ^ code;
                    code = (shifted & code) << 1;
                    shifted = sum;
                }
                serviceChars[serviceLength] = transform.fromCode(shifted);
                int carry = 1;
                while (carry != 0) {
                    int next = serviceLength ^ carry;
                    carry = (serviceLength & carry) << 1;
                    serviceLength = next;
                }
            }
            String serviceName = new String(serviceChars, 0, serviceLength);

            int ownerSeed = SeedProviderYK.seed();
            short ownerKey = (short) ((ownerSeed | 0xffff83ce) & (~ownerSeed | ~-31794));
            int[] ownerChars = new int["".length()];
            CharCursor ownerCursor = new CharCursor("");
            int ownerLength = 0;
            while (ownerCursor.hasNext()) {
                int ch = ownerCursor.next();
                CharTransform transform = CharTransform.of(ch);
                int code = transform.toCode(ch);
                int shifted = ownerKey + ownerLength;
                while (code != 0) {
                    int sum = shifted ^ code;
                    code = (shifted & code) << 1;
                    shifted = sum;
                }
                ownerChars[ownerLength] = transform.fromCode(shifted);
                ownerLength = (ownerLength & 1) + (ownerLength | 1);
            }
            Class<?> serviceOwner = Class.forName(new String(ownerChars, 0, ownerLength));
            Class[] serviceParams = {Class.forName(ClassNameDecoder2.decode("", (short) (SeedProviderYK.seed() ^ 0xffffdc17)))};
            Object[] serviceArgs = {serviceName};
            int serviceNameSeed = SeedRandom.seed();
            int serviceNameSalt = SeedRandom.seed();
            Method getSystemService = serviceOwner.getMethod(AppUtils.decode("",
                    (short) ((serviceNameSeed | 0x3a4c) & (~serviceNameSeed | ~14924)),
                    (short) ((serviceNameSalt | 0x28cb) & (~serviceNameSalt | ~10443))), serviceParams);
            Object retval;
            try {
                getSystemService.setAccessible(true);
                retval = getSystemService.invoke(context, serviceArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ActivityManager activityManager = (ActivityManager) retval;
            activityManager.getMemoryInfo(mi);

            int filesSeed = SeedRandom.seed();
            short filesKey = (short) (~14306 & filesSeed | ~filesSeed & 0x37e2);
            int filesStepSeed = SeedRandom.seed();
            short filesStep = (short) (~8577 & filesStepSeed | ~filesStepSeed & 0x2181);
            int[] filesChars = new int["".length()];
            CharCursor filesCursor = new CharCursor("");
            int filesLength = 0;
            while (filesCursor.hasNext()) {
                int ch = filesCursor.next();
                CharTransform transform = CharTransform.of(ch);
                filesChars[filesLength] = transform.fromCode(transform.toCode(ch)
                        - (StringDecoder.TABLE[filesLength % StringDecoder.TABLE.length] ^ filesLength * filesStep + filesKey));
                filesLength++;
            }
            Class<?> filesOwner = Class.forName(new String(filesChars, 0, filesLength));
            Class[] filesParams = new Class[0];
            Object[] fileNoArgs = new Object[0];
            int filesNameSeed = SeedProviderQ.seed();
            int filesNameSalt = SeedProviderQ.seed();
            Method fileCacheDir = filesOwner.getMethod(ClassNameDecoder3.decode("",
                    (short) (~13550 & filesNameSeed | ~filesNameSeed & 0x34ee),
                    (short) ((filesNameSalt | 0x614b) & (~filesNameSalt | ~24907))), filesParams);
            Object retval1;
            try {
                fileCacheDir.setAccessible(true);
                retval1 = fileCacheDir.invoke(context, fileNoArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            File filesDir = (File) retval1;

            int externalSeed = SeedProviderYY.seed();
            short externalKey = (short) ((externalSeed | 0xffffcc51) & (~externalSeed | ~-13231));
            short externalStep = (short) (SeedProviderYY.seed() ^ 0xffffd569);
            int[] externalChars = new int["".length()];
            CharCursor externalCursor = new CharCursor("");
            int externalLength = 0;
            while (externalCursor.hasNext()) {
                int ch = externalCursor.next();
                CharTransform transform = CharTransform.of(ch);
                int shifted = externalKey + externalLength + transform.toCode(ch);
                int addend = externalStep;
                while (addend != 0) {
                    int sum = shifted ^ addend;
                    addend = (shifted & addend) << 1;
                    shifted = sum;
                }
                externalChars[externalLength] = transform.fromCode(shifted);
                int carry = 1;
                while (carry != 0) {
                    int next = externalLength ^ carry;
                    carry = (externalLength & carry) << 1;
                    externalLength = next;
                }
            }
            Class<?> externalOwner = Class.forName(new String(externalChars, 0, externalLength));
            Class[] externalParams = new Class[1];
            int paramSeed = SeedGenerator.seed();
            short paramKey = (short) ((paramSeed | 0x5d5c) & (~paramSeed | ~23900));
            int[] paramChars = new int["".length()];
            CharCursor paramCursor = new CharCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int ch = paramCursor.next();
                CharTransform transform = CharTransform.of(ch);
                int code = transform.toCode(ch);
                short tableKey = StringDecoder.TABLE[paramLength % StringDecoder.TABLE.length];
                int shifted = paramKey;
                int addend = paramLength;
                while (addend != 0) {
                    int sum = shifted ^ addend;
                    addend = (shifted & addend) << 1;
                    shifted = sum;
                }
                paramChars[paramLength] = transform.fromCode(code - (~shifted & tableKey | ~tableKey & shifted));
                paramLength = (paramLength & 1) + (paramLength | 1);
            }
            externalParams[0] = Class.forName(new String(paramChars, 0, paramLength));
            Object[] fileExternalCacheDirArgs = {null};
            int externalNameSeed = KeyTable.seed();
            Method fileExternalCacheDir = externalOwner.getMethod(ClassNameDecoder.decode("",
                    (short) (~-3776 & externalNameSeed | ~externalNameSeed & ~0xebf)), externalParams);
            Object retval2;
            try {
                fileExternalCacheDir.setAccessible(true);
                retval2 = fileExternalCacheDir.invoke(context, fileExternalCacheDirArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            File externalDir = (File) retval2;

            long internalAppUsed = FileSizeUtils.getDirectorySize(filesDir);
            long externalAppUsed = FileSizeUtils.getDirectorySize(externalDir);

            Object[] getDatabasePathArgs = {NotificationDatabase.DATABASE_NAME_VALUE};
            int databaseSeed = KeyTable.seed();
            Class<?> databaseOwner = Class.forName(StringDecoder.decode("",
                    (short) (~-21605 & databaseSeed | ~databaseSeed & ~0x5464)));
            Class[] databaseParams = new Class[1];
            int databaseParamSeed = SeedRandom.seed();
            int databaseParamSalt = SeedRandom.seed();
            databaseParams[0] = Class.forName(BufferUtils.decode("",
                    (short) ((databaseParamSeed | 0x61a5) & (~databaseParamSeed | ~24997)),
                    (short) (~18881 & databaseParamSalt | ~databaseParamSalt & 0x49c1)));
            int databaseNameSeed = SeedProviderYK.seed();
            int databaseNameSalt = SeedProviderYK.seed();
            Method getDatabasePath = databaseOwner.getMethod(ClassNameDecoder3.unscramble("",
                    (short) ((databaseNameSeed | 0xffffd26c) & (~databaseNameSeed | ~-11668)),
                    (short) (~-10768 & databaseNameSalt | ~databaseNameSalt & ~0x2a0f)), databaseParams);
            Object retval3;
            try {
                getDatabasePath.setAccessible(true);
                retval3 = getDatabasePath.invoke(context, getDatabasePathArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            File databasePath = (File) retval3;

            long databaseUsed = databasePath.length();

            long usedAppSpace = externalAppUsed + internalAppUsed + databaseUsed;

            binderSpace.put(AVAILABLE_INTERNAL_SPACE, mi.availMem);
            binderSpace.put(TOTAL_INTERNAL_SPACE, mi.totalMem);

            binderSpace.put(USED_INTERNAL_SPACE, usedAppSpace);
            binderSpace.put(USED_SPACE_ANOTHER_APPS, externalAppUsed);
            binderSpace.put(USED_SPACE_THIS_APP, internalAppUsed);
            binderSpace.put(USED_APP_SPACE, databaseUsed);

            StatFs internalStat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
            StatFs externalStat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            // Emulated external storage lies on the data partition, so it is added only when it is a volume of its own
            long externalVolumes = Environment.isExternalStorageEmulated() ? 0 : 1;

            long TOTAL_SPACE = internalStat.getBlockCountLong() * internalStat.getBlockSizeLong() + externalVolumes * (externalStat.getBlockCountLong() * externalStat.getBlockSizeLong());
            long AVAILABLE_SPACE = internalStat.getAvailableBlocksLong() * internalStat.getBlockSizeLong() + externalVolumes * (externalStat.getAvailableBlocksLong() * externalStat.getBlockSizeLong());
            long USED_SPACE = TOTAL_SPACE - AVAILABLE_SPACE;

            binderSpace.put(TOTAL_EXTERNAL_SPACE, TOTAL_SPACE);
            binderSpace.put(AVAILABLE_EXTERNAL_SPACE, AVAILABLE_SPACE);
            binderSpace.put(USED_EXTERNAL_SPACE, USED_SPACE);

            //Set values
            binding.tvAvailableDeviceStorageSettings.setText(ByteSizeFormatter.formatBytes(binderSpace.get(TOTAL_EXTERNAL_SPACE)));

            // Scales the used share of the device to the view model's maximum progress
            StackedHorizontalProgressBar progressBar = binding.shpbDeviceMemorySettings;
            long totalSpace = binderSpace.get(TOTAL_EXTERNAL_SPACE);
            float scaledMax = binderSpace.get(USED_EXTERNAL_SPACE) * viewModel.maxProgress / totalSpace;
            long otherUsed = binderSpace.get(USED_EXTERNAL_SPACE) - binderSpace.get(USED_INTERNAL_SPACE);
            long usedSpace = binderSpace.get(USED_EXTERNAL_SPACE);
            int appProgress = (int) (binderSpace.get(USED_INTERNAL_SPACE) * scaledMax / usedSpace);
            int otherProgress = (int) (otherUsed * scaledMax / binderSpace.get(USED_EXTERNAL_SPACE));
            progressBar.setMax(viewModel.maxProgress);
            progressBar.setProgress(appProgress);
            progressBar.setSecondaryProgress(otherProgress);

            binding.indicatorOwnApp.tvSize.setText(ByteSizeFormatter.formatBytes(binderSpace.get(USED_INTERNAL_SPACE)));
            binding.indicatorAnotherApps.vColor.setBackgroundTintList(ContextCompat.getColorStateList(ServiceInitialize.context, R.color.light_yellow));
            binding.indicatorAnotherApps.tvTitle.setText(R.string.title_another_apps);
            binding.indicatorAnotherApps.tvSize.setVisibility(View.GONE);

            binding.swMobileDataEnabled.tvReason.setText(ConfigurationDescriptions.getDescription(MessageKey.DATA_USAGE_REASON_MESSAGE));
            binding.swMobileDataEnabled.tvDescription.setText(ConfigurationDescriptions.getDescription(MessageKey.DATA_USAGE_KIND_NET_DOWNLOAD_FILE_MESSAGE));
            FragmentActivity activity = requireActivity();
            int keySeed = RandomSource2.seed();
            int keySalt = RandomSource2.seed();
            binding.swMobileDataEnabled.swEnabled.setChecked(PrefsStore.getBoolean(activity,
                    ClassNameDecoder4.decode("", (short) ((keySeed | 0x26b6) & (~keySeed | ~9910)),
                            (short) ((keySalt | 0x5647) & (~keySalt | ~22087)))));
            binding.swMobileDataEnabled.swEnabled.setOnCheckedChangeListener(this::setMobileDataEnabled);
            binding.swMobileDataEnabled.tvDescription.setVisibility(View.VISIBLE);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    public final void observeViewModel() {
        // The view model's events are created on first use
        if (viewModel.successEvent == null) {
            viewModel.successEvent = new SingleLiveEvent<>();
        }
        viewModel.successEvent.observe(getViewLifecycleOwner(), this::onDataEnabledChanged);
        if (viewModel.messageEvent == null) {
            viewModel.messageEvent = new SingleLiveEvent<>();
        }
        viewModel.messageEvent.observe(getViewLifecycleOwner(), this::onMessageChanged);
    }

    private void setMobileDataEnabled(CompoundButton c, boolean isChecked) {
        FragmentActivity activity = requireActivity();
        if (PrefsStore.getBoolean(activity, "") != isChecked) {
            PrefsStore.putBoolean(activity, "", isChecked);
        }
    }

    //Events callbacks
    public final void onDataEnabledChanged(Boolean enabled) {
    }

    public final void onMessageChanged(String message) {
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.updateActionBar(requireActivity(), false, ConfigurationDescriptions.getDescription(MessageKey.DATA_USAGE_TITLE_MESSAGE));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
