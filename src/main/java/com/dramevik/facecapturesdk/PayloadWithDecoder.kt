package com.dramevik.facecapturesdk

class PayloadWithDecoder(val data: ByteArray, val decoder: BytesReader) {

}
