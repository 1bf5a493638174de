package co.zalnenix.sdk;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.entities.Configuration;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class DescriptionViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
    public SingleLiveEvent<String> description = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> resultReady = new SingleLiveEvent<>();
    public SingleLiveEvent<String> errorMessage = new SingleLiveEvent<>();

    private void loadDescription() {
        List<Configuration> config = PrincipalActivityCedulaSDK.getDatabase().getConfigurationDao().findConfigurations(new SimpleSQLiteQuery((String) Parameters.getValue(ParameterKey.CONFIGURATION_QUERY), new Object[] { 4 }));
        String descriptionValue = null;
        if (!config.isEmpty() && config.get(0) != null && config.get(0).getDescription() != null && !config.get(0).getDescription().isEmpty()) {
            descriptionValue = config.get(0).getDescription();
        }
        final String finalDescriptionValue = descriptionValue;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading.postValue(false);
            description.postValue(finalDescriptionValue);
        });
    }

    public void fetchDescription() {
        try {
            loading.postValue(true);
            new Thread(this::loadDescription).start();
        } catch (Exception e) {
            loading.postValue(false);
            errorMessage.postValue(e.getMessage());
        }
    }

    @Override
    public void onCleared() {
        disposables.clear();
    }
}
