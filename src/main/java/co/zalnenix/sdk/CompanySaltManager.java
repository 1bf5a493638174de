package co.zalnenix.sdk;

import android.app.Activity;

import androidx.sqlite.db.SimpleSQLiteQuery;

import co.zalnenix.sdk.model.callback.CustomCallback;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class CompanySaltManager {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new CompositeDisposable();
    }

    public static void createCompanySalts(Activity context, CustomCallback customCallback) {
        HashMap<String, String> companySalts = PrefsStore.getCompanySalt(context);

        List<String> ids = PrincipalActivityCedulaSDK.getInstance().getCompanyDao().findCompanyNames(new SimpleSQLiteQuery(
                (String) Parameters.getValue(ParameterKey.G)
        ));

        if (!ids.isEmpty()) {
            List<String> companyIds = new ArrayList<>();
            if (companySalts != null) {
                for(String companyId : ids) {
                    String saltId = companySalts.get(companyId);
                    if(saltId == null) {
                        companyIds.add(companyId);
                    }
                }
                ids = companyIds;
            } else {
                companySalts = new HashMap<String, String>();
            }

            if (ids.isEmpty()) {
                return;
            }

            String currentDocument = PrefsStore.getDocumentNumber(context);

            List<CompanySalt> listSalts = new ArrayList<>();
            for(String id : ids) {
                String saltId = UUID.randomUUID().toString();

                SaltEntry entry = null;
                try {
                    if (ServiceInitialize.utilCrypto == null && context != null) {
                        ServiceInitialize.utilCrypto = new CryptoHelper(context);
                        String encrypte = ServiceInitialize.utilCrypto.encryptToBase64(saltId);
                        entry = new SaltEntry(saltId, encrypte);
                    } else {
                        String encrypte = null;
                        if(ServiceInitialize.utilCrypto != null) {
                            encrypte = ServiceInitialize.utilCrypto.encryptToBase64(saltId);
                        }
                        entry = new SaltEntry(saltId, encrypte);
                    }
                } catch (Exception ignored) {
                }

                if(entry != null) {
                    companySalts.put(id, entry.key);
                    CompanySalt companySalt = new CompanySalt(currentDocument, id, entry.value);
                    listSalts.add(companySalt);
                    int flag = RxConstants.ZERO;
                }
            }

            if(!listSalts.isEmpty()) {
                DocumentKeysRequest keys = new DocumentKeysRequest(currentDocument, listSalts);
                PrefsStore.saveObject(context, "HASH_MAP_ID_COMPANY_SALT_KEY", companySalts);
                AttachmentUploadRunner.upload(ServiceInitialize.context, keys, customCallback);
            }
        }
    }
    public static void createCompanySaltsSync(Activity context, CustomCallback customCallback){
        Thread thread = new Thread(()-> {
            createCompanySalts(context, customCallback);
        });
        try {
            thread.start();
            thread.join();
            ((ServiceInitialize.CompanySaltTask.ResultCallback) customCallback).onSuccess(true);
        }catch (InterruptedException ex){
            Thread.currentThread().interrupt();
        } catch (Exception ex){
            ((ServiceInitialize.CompanySaltTask.ResultCallback) customCallback).onError(ex.getMessage());
        }
    }
}
