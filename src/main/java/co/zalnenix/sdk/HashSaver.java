package co.zalnenix.sdk;

import co.zalnenix.sdk.model.entities.Hash;
import co.zalnenix.sdk.model.response.CatalogHashListResponse;

public class HashSaver {

    public Long insertHash(CatalogHashListResponse.ResultHash item) {

        return PrincipalActivityCedulaSDK.getInstance().getHashDao().insert(new Hash(item.getId(), item.getListName(), item.getHash()));

    }
}
