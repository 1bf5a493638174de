package cache

import androidx.security.crypto.MasterKeys

class MasterKeyBuilder(masterKeysSpec: MasterKeySpecBuilder) {

    val masterKeyAlias: String = MasterKeys.getOrCreate(
        masterKeysSpec.keySpec
    )
}
