package cache

import androidx.security.crypto.MasterKeys

class MasterKeyBuilder2(masterKeysSpec: MasterKeySpecBuilder) {

    val masterKeyAlias: String = MasterKeys.getOrCreate(
        masterKeysSpec.keySpec
    )
}
