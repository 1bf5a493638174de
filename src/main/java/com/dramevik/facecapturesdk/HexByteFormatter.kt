package com.dramevik.facecapturesdk

object HexByteFormatter : (Byte) -> CharSequence {
    override fun invoke(value: Byte): CharSequence {
        return "".format(value)
    }
}
