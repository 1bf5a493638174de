package co.zalnenix.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Company;
import co.zalnenix.sdk.model.entities.Configuration;
import co.zalnenix.sdk.model.entities.CurrentStatus;
import co.zalnenix.sdk.model.entities.Notification;
import co.zalnenix.sdk.model.enums.ECDCBiometric;
import co.zalnenix.sdk.model.enums.EStatus;
import co.zalnenix.sdk.model.enums.DataState;
import co.zalnenix.sdk.model.enums.LoadState;
import co.zalnenix.sdk.model.enums.MessageKey;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.NetworkDialogs;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;
import co.zalnenix.sdk.util.SingleLiveEvent;
import co.zalnenix.sdk.view.NotificationDocumentFragment;

import app.codec.CharTransform;
import analytics.CharCursor;
import app.codec.ClassNameDecoder;
import app.codec.SeedRandom;
import app.codec.StringDecoder;
import app.codec.SeedGenerator;
import app.codec.ActivityGate;
import app.codec.SeedProviderQ;
import app.codec.SeedProviderYY;
import app.codec.KeyTable;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationListViewModel extends ViewModel {

    public MutableLiveData<EStatus> statusLiveData;

    public int sortOrder = 0;

    public final CompanyRepository companyRepository;
    public final CompositeDisposable disposables;
    public final NotificationQueries notificationRepository;
    public final AttachmentQueries attachmentRepository;
    public AlertDialog dialog = null;
    public Attachment selectedAttachment;
    public SingleLiveEvent<Attachment> selectedAttachmentEvent;
    public Integer notificationCount;

    public String searchQuery;

    public int errorType;

    public String tag;

    public boolean firstLoad;
    public AttachmentMenuController attachmentReadFlow;

    public SingleLiveEvent<Integer> countEvent;
    public SingleLiveEvent<Boolean> loadingEvent;
    public MutableLiveData<List<CompanyStatusItem>> companyItemsLiveData;
    public MutableLiveData<List<Attachment>> attachmentsLiveData;
    public boolean refreshing;
    public ArrayList<CompanyStatusItem> companyItems;


    public NotificationListViewModel() {
        this.companyRepository = new CompanyRepository();
        this.disposables = new CompositeDisposable();
        this.selectedAttachment = new Attachment();
        this.notificationRepository = new NotificationQueries();
        this.attachmentRepository = new AttachmentQueries();
        new ArrayList<>();
        this.searchQuery = (String) Parameters.getValue(ParameterKey.EMPTY);
        errorType = 0;
        tag = NotificationListViewModel.class.getCanonicalName();
        firstLoad = true;
        attachmentReadFlow = null;
        countEvent = new SingleLiveEvent<>();
        loadingEvent = new SingleLiveEvent<>();
        companyItemsLiveData = new MutableLiveData<>();
        attachmentsLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public SingleLiveEvent<List<Map<String, Object>>> itemUpdateEvent = new SingleLiveEvent<>();
    public MutableLiveData<DataState> emptyStateLiveData = new MutableLiveData<>();
    public SingleLiveEvent<String> errorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<File> fileEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<File> messageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> successMessageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> successEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> biometricEnabled = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<CompanyStatusItem>> companyListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<LoadState> statusEvent = new SingleLiveEvent<>();

    public class CompanyStatusItem {
        public Company company;
        public CurrentStatus status;
        public boolean flagged;

        public CompanyStatusItem(Company company, CurrentStatus status, boolean flagged) {
            this.company = company;
            this.status = status;
            this.flagged = flagged;
        }
    }

    public void loadCountsAsync() {
        try {
            Thread thread = new Thread(this::loadCounts);
            try {
                thread.start();
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (Exception ex) {
                String errorMessage = ex.getMessage();
                errorEvent.postValue(errorMessage);
                errorMessage = ex.getMessage();
            }
        } catch (Exception ex) {
            String operationError = ex.getMessage();
        }
    }

    private void loadCounts() {

        SimpleSQLiteQuery countQuery = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.COUNT_NOTIFICATION_BY_STATUS), null);
        notificationCount = PrincipalActivityCedulaSDK.getInstance().getNotificationDao().countRaw(countQuery);


        SimpleSQLiteQuery countQuery2 = new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.COUNT_NOTIFICATION_BY_STATUS), null);
        PrincipalActivityCedulaSDK.getInstance().getAttachmentDao().queryAttachmentsSimple(countQuery2);

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> {
            countEvent.postValue(notificationCount);
        });
    }

    public void loadListAsync() {
        Thread thread = new Thread(this::loadList);
        try {
            thread.start();
            thread.join();
        } catch (Exception ex) {
            loadingEvent.postValue(false);
            errorEvent.postValue(ex.getMessage());
        }
    }

    private void loadList() {
        List<Company> companies = null;
        List<Attachment> attachments = null;

        switch (sortOrder) {
            case 0:
                companies = companyRepository.findCompanies((String) Parameters.getValue(ParameterKey.COMPANY_NAME_ASC));
                companies = ListSorter.sort(companies, true);
                break;
            case 1:
                companies = companyRepository.findCompanies((String) Parameters.getValue(ParameterKey.COMPANY_NAME_DESC));
                companies = ListSorter.sort(companies, false);
                break;
            case 2:
                attachments = attachmentRepository.findAttachments(searchQuery);
                break;
            case 3:
                companies = companyRepository.findCompanies(null);
                break;
        }

        companyItems = new ArrayList<>();
        if (searchQuery.isEmpty()) {
            if (companies != null && !companies.isEmpty()) {
                for (Company company : companies) {
                    boolean flagged = hasPendingAttachments(company.getCompanyID());
                    List<Configuration> config = PrincipalActivityCedulaSDK.getInstance()
                            .getConfigurationDao()
                            .getConfigurations(new SimpleSQLiteQuery(
                                    (String) Parameters.getValue(ParameterKey.QUERY_CONFIGURATION),
                                    new Object[]{8}
                            ));
                    String configDescription = (!config.isEmpty() && config.get(0) != null && config.get(0).getDescription() != null && !config.get(0).getDescription().isEmpty()) ? config.get(0).getDescription() : null;
                    int pageSize = Integer.parseInt(configDescription.trim());
                    SimpleSQLiteQuery currentStatusQuery = new SimpleSQLiteQuery(
                            (String) Parameters.getValue(ParameterKey.QUERY_CURRENT_STATUS),
                            new Object[]{pageSize}
                    );
                    CurrentStatus currentStatus = PrincipalActivityCedulaSDK.getInstance().getCurrentStatusDao().queryFirst(currentStatusQuery);
                    companyItems.add(new CompanyStatusItem(company, currentStatus, flagged));
                }

                companyItemsLiveData.postValue(companyItems);

            } else if (companies.isEmpty()) {
                emptyStateLiveData.postValue(DataState.EMPTY_DATA);
                return;
            }
        } else {
            if (attachments != null && !attachments.isEmpty()) {
                attachmentsLiveData.postValue(attachments);
            } else {
                emptyStateLiveData.postValue(DataState.EMPTY_SEARCH);
            }
        }
    }

    public final boolean hasPendingAttachments(String companyId)
    {
        String notificationsSql = (String) Parameters.getValue(ParameterKey.QUERY_NOTIFICATIONS_BY_COMPANY);
        SimpleSQLiteQuery notificationsQuery = new SimpleSQLiteQuery(notificationsSql, new Object[]{companyId});
        List<Notification> notifications = PrincipalActivityCedulaSDK.getInstance()
                .getNotificationDao()
                .getNotificationsBySupportQuery((SupportSQLiteQuery) notificationsQuery);
        for (Notification notification : notifications) {
            List<Attachment> attachments = attachmentRepository.findPendingAttachments(notification.getNotificationID());
            for (Attachment a : attachments) {
                if (a.getCurrentStatus().isPending())
                    return true;
            }
        }
        return false;
    }

    public void loadSearch()
    {
        sortOrder = 3;
        loadListAsync();
    }

    public void showSortMenu(View anchor, NotificationDocumentFragmentBinding binding) {
        MenuBuilder.showSortMenu(binding.root.getContext(), anchor, 9, item -> {
            int selectionSort = item.getItemId();
            if (selectionSort == R.id.item_ordering_az) {
                sortOrder = 0;
            } else if (selectionSort == R.id.item_ordering_za) {
                sortOrder = 1;
            }

            searchQuery = (String) Parameters.getValue(ParameterKey.EMPTY);
            loadListAsync();
            return false;
        });
    }

    public void openDocument(View view, Attachment attachment, File file, int backupType) {
        try {
            switch (backupType) {
                case 0: {
                    Intent intent = new Intent(view.getContext(), PrincipalActivityCedulaSDK.class);
                    intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_ITEM), 9);
                    intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_ATTACHMENT), attachment);
                    intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_FILE_ATTACHMENT), file);
                    intent.putExtra((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), true);
                    Context context = view.getContext();
                    ActivityGate.check();
                    // Decodes the target class and method names at runtime and invokes the method reflectively.
                    short key = (short) (SeedProviderYY.seed() ^ 0xffff8acf);
                    short step = (short) (SeedProviderYY.seed() ^ 0xfffff817);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toValue(codePoint);
                        int offset = index * step;
                        chars[index] = transform.fromValue(value - (~key & offset | ~offset & key));
                        index = (index & 1) + (index | 1);
                    }
                    Class<?> targetClass = Class.forName(new String(chars, 0, index));
                    Class[] parameterTypes = new Class[1];
                    short typeKey = (short) (SeedGenerator.seed() ^ 0x102c);
                    int typeSeed = SeedGenerator.seed();
                    parameterTypes[0] = Class.forName(ClassNameDecoder.decode("", typeKey,
                            (short) (~32378 & typeSeed | ~typeSeed & 0x7e7a)));
                    Object[] arguments = {intent};
                    short nameKey = (short) (SeedProviderYY.seed() ^ 0xffffba6e);
                    short nameShift = (short) (SeedProviderYY.seed() ^ 0xffffa115);
                    int[] nameChars = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameIndex = 0;
                    while (nameCursor.hasNext()) {
                        int codePoint = nameCursor.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        nameChars[nameIndex] = transform.fromValue(transform.toValue(codePoint) - (nameKey + nameIndex) + nameShift);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = nameIndex ^ carry;
                            carry = (nameIndex & carry) << 1;
                            nameIndex = sum;
                        }
                    }
                    Method method = targetClass.getMethod(new String(nameChars, 0, nameIndex), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    break;
                }
                case 1: {
                    Intent intent2 = new Intent(view.getContext(), PrincipalActivityCedulaSDK.class);
                    intent2.putExtra((String) Parameters.getValue(ParameterKey.KEY_ITEM), 10);
                    intent2.putExtra((String) Parameters.getValue(ParameterKey.KEY_ATTACHMENT), attachment);
                    intent2.putExtra((String) Parameters.getValue(ParameterKey.KEY_FILE_ATTACHMENT), file);
                    intent2.putExtra((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_NAVIGATION), true);
                    Context context = view.getContext();
                    ActivityGate.check();
                    // Decodes the target class and method names at runtime and invokes the method reflectively.
                    Class<?> targetClass = Class.forName(StringDecoder.decodeString("", (short) (KeyTable.seed() ^ 0xfffffdec)));
                    Class[] parameterTypes = {Class.forName(StringDecoder.decodeName("",
                            (short) (SeedProviderQ.seed() ^ 0x1ff)))};
                    Object[] arguments = {intent2};
                    short key = (short) (SeedRandom.seed() ^ 0xd84);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharTransform transform = CharTransform.of(codePoint);
                        int value = transform.toValue(codePoint);
                        short tableKey = StringDecoder.keyTable[index % StringDecoder.keyTable.length];
                        int doubledKey = (key & key) + (key | key);
                        int offset = (doubledKey & index) + (doubledKey | index);
                        int mask = (tableKey | offset) & (~tableKey | ~offset);
                        chars[index] = transform.fromValue((mask & value) + (mask | value));
                        index = (index & 1) + (index | 1);
                    }
                    Method method = targetClass.getMethod(new String(chars, 0, index), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void resetAndReload(NotificationDocumentFragmentBinding binding) {
        ServiceInitialize.setAllowProcess(false);
        ServiceInitialize.setIsSwipeRefresh(true);
        refreshing = true;
        binding.toolbarDocuments.searchBarCustom.searchView.onActionViewCollapsed();
        binding.toolbarDocuments.searchBarCustom.searchView.setQuery("", false);
        binding.toolbarDocuments.searchBarCustom.searchView.clearFocus();
        this.searchQuery = "";
        loadSearch();
        if (statusLiveData != null) {
            firstLoad = true;
            statusLiveData.postValue(EStatus.RELOAD);
        } else {
            if (binding.swRefresh.isRefreshing()) {
                ServiceInitialize.setIsSwipeRefresh(false);
                refreshing = false;
                binding.swRefresh.setRefreshing(false);
            }
        }
    }

    public final void hideAllViews(NotificationDocumentFragmentBinding binding) {
        if (!FeatureFlags.enabled){
            binding.abDocument.setVisibility(View.GONE);
            binding.rvCompanyList.setVisibility(View.GONE);
            binding.llBarDocument.setVisibility(View.GONE);
        }
        binding.noAccessBiometricAuthenticationLayout.container.setVisibility(View.GONE);
        binding.inDocumentDisabledServiceLayout.container.setVisibility(View.GONE);
        binding.inDocumentErrorLayout.rootView.setVisibility(View.GONE);
    }

    public void handleBiometricState(NotificationDocumentFragmentBinding binding, Activity activity) {
        switch (errorType) {
            case 1:
                hideAllViews(binding);
                DialogStateBinder.showStatusDialog(binding.inDocumentDisabledServiceLayout, activity, binding.inDocumentErrorLayout);
                loadingEvent.postValue(false);
                if (statusLiveData != null) {
                    statusLiveData.postValue(EStatus.ERROR);
                }
                break;
            case 2:
                hideAllViews(binding);
                binding.noAccessBiometricAuthenticationLayout.titleText.setText(ConfigurationDescriptions.getDescription(MessageKey.ACCESS_TO_DOCUMENTS_DIALOG_TITLE_MESSAGE));
                binding.noAccessBiometricAuthenticationLayout.messageText.setText(ConfigurationDescriptions.getDescription(MessageKey.ACCESS_TO_DOCUMENTS_DIALOG_MESSAGE));
                binding.noAccessBiometricAuthenticationLayout.container.setVisibility(View.VISIBLE);
                if (statusLiveData != null) {
                    statusLiveData.postValue(EStatus.ERROR);
                }
                loadingEvent.postValue(false);
                if (statusLiveData != null) {
                    statusLiveData.postValue(EStatus.ERROR);
                }
                break;
        }
    }


    public void authenticate(NotificationDocumentFragment fragment, Activity activity, NotificationDocumentFragmentBinding binding) {
        if (activity != null){
            if (ViewUtils.isActive(activity)){
                if (DialogUtils.dialog != null){
                    DialogUtils.dialog = null;
                }
            }
        }

        if (activity != null){
            if (firstLoad) {
                firstLoad = false;
                NetworkDialogs.showNetworkDialog(activity, DialogUtils.dialog,
                        new CustomCallback(){
                            @Override
                            public void onSuccess(Object data) {
                                String message = "" + data;
                                if (statusLiveData != null) {
                                    activity.runOnUiThread(() -> statusLiveData.setValue(EStatus.RELOAD));
                                    ServiceInitialize.getBiometricType(activity);
                                }
                            }
                            @Override
                            public void onError(String result) {
                                if (result == "") {
                                    activity.runOnUiThread(() -> {
                                        dialog = DialogUtils.createDialog(fragment.getActivity(), 0, false, view -> {
                                            ViewUtils.hideKeyboard(view);
                                            dialog.dismiss();
                                        });
                                        if (dialog != null) {
                                            dialog.show();
                                        }
                                    });
                                }
                                else {
                                    if (statusLiveData != null) {
                                        activity.runOnUiThread(() -> statusLiveData.setValue(EStatus.RELOAD));
                                        ServiceInitialize.getBiometricType(activity);
                                    }
                                }
                            }
                        }, loadingEvent);
                if (DialogUtils.dialog != null){
                    if (DialogUtils.dialog.isShowing()){
                        stopRefresh(binding);
                    }
                }
            }
        }


    }

    public boolean canUseBiometric(Activity activity) {
        if (!NetworkDialogs.isCertificateActive()) {
            errorType = 1;
            return false;
        }
        ECDCBiometric biometric = PrefsStore.getBiometric(activity);
        if (biometric == null || biometric == ECDCBiometric.NONE) {
            errorType = 2;
            return false;
        }
        if (biometric == ECDCBiometric.PASSWORD && !PrefsStore.isFragmentCallbackWrong(AppContextHolder.application.getApplicationContext())) {
            errorType = 2;
            return false;
        }
        return true;
    }

    public void stopRefresh(NotificationDocumentFragmentBinding binding) {
        if (binding != null) {
            if (binding.swRefresh != null) {
                if (binding.swRefresh.isRefreshing()) {
                    binding.swRefresh.setRefreshing(false);
                    refreshing = false;
                    binding.toolbarDocuments.searchBarCustom.searchView.setIconified(true);
                    binding.toolbarDocuments.searchBarCustom.searchView.setQuery("", false);
                    setListVisibility(View.VISIBLE, binding);
                    binding.toolbarDocuments.searchBarCustom.searchView.clearFocus();
                }
            }
        }
    }

    public final void setListVisibility(int visibility, NotificationDocumentFragmentBinding binding) {
        binding.toolbarDocuments.searchBarCustom.placeholderText.setVisibility(visibility);
        binding.toolbarDocuments.searchBarCustom.searchView.setVisibility(visibility);
        binding.toolbarDocuments.menuIcon.setVisibility(visibility);
        binding.toolbarDocuments.filterIcon.setVisibility(visibility);
    }

    public void searchAsync(String query) {
        Thread thread = new Thread(() -> {
            List<Attachment> attachments = attachmentRepository.findAttachments(query);
            if (attachments != null && !attachments.isEmpty()) {
                attachmentsLiveData.postValue(attachments);
            } else {
                emptyStateLiveData.postValue(DataState.EMPTY_SEARCH);
            }
        });
        try {
            thread.start();
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception ex) {
            errorEvent.postValue(ex.getMessage());
        }
    }

    public void toggleFavoriteAsync(int position, List<Attachment> attachments){
        Thread thread = new Thread(() -> toggleFavorite(attachments, position));
        try {
            thread.start();
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception ex) {
            errorEvent.postValue(ex.getMessage());
        }
    }

    private void toggleFavorite(List<Attachment> attachments, int position) {
        try {
            Attachment attachment = attachments.get(position);
            attachment.setFavorite(!attachments.get(position).isFavorite());
            PrincipalActivityCedulaSDK.getInstance().getAttachmentDao().update(attachment);
            List<Map<String, Object>> updates = new ArrayList<>();
            Map<String, Object> result = new HashMap<>();
            result.put((String) Parameters.getValue(ParameterKey.KEY_POSITION_LIST), position);
            result.put((String) Parameters.getValue(ParameterKey.KEY_NEW_ITEM_LIST), attachment);
            updates.add(result);
            new Handler(Looper.getMainLooper()).post(() -> {
                itemUpdateEvent.postValue(updates);
            });
        } catch (Exception ex) {
            errorEvent.postValue(ex.getMessage());
        }
    }

    public void setupRefresh(NotificationDocumentFragmentBinding binding) {
        binding.swRefresh.setOnRefreshListener(() -> resetAndReload(binding));
    }

    @Override
    public void onCleared() {
        disposables.clear();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
