/*
 * Turns an issuer string into a ready state encoder: the issuer is resolved to an EncodableState
 * constant, the supplied AAMVAEncoder is wrapped in a fresh EncodeProcessAdapter, and a when
 * expression picks the matching encoder class. Each of the 50 named arms gets the same four
 * arguments: the adapter, the licence flag, the field map and the privacy mode. Every returned
 * encoder therefore starts from identical inputs and differs only in class. Constants without an
 * arm fall through to SampleStateEncoder, and no state is kept between calls.
 */
package com.dramevik.mid.aamva.encoder

import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mid.aamva.encoder.state.ak.AlaskaEncoder
import com.dramevik.mid.aamva.encoder.state.al.AlabamaEncoder
import com.dramevik.mid.aamva.encoder.state.ar.ArkansasEncoder
import com.dramevik.mid.aamva.encoder.state.az.ArizonaEncoder
import com.dramevik.mid.aamva.encoder.state.ca.CaliforniaEncoder
import com.dramevik.mid.aamva.encoder.state.co.ColoradoEncoder
import com.dramevik.mid.aamva.encoder.state.ct.ConnecticutEncoder
import com.dramevik.mid.aamva.encoder.state.de.DelawareEncoder
import com.dramevik.mid.aamva.encoder.state.fl.FloridaEncoder
import com.dramevik.mid.aamva.encoder.state.ga.GeorgiaEncoder
import com.dramevik.mid.aamva.encoder.state.hi.HawaiiEncoder
import com.dramevik.mid.aamva.encoder.state.ia.IowaEncoder
import com.dramevik.mid.aamva.encoder.state.id.IdahoEncoder
import com.dramevik.mid.aamva.encoder.state.il.IllinoisEncoder
import com.dramevik.mid.aamva.encoder.state.ind.IndianaEncoder
import com.dramevik.mid.aamva.encoder.state.ks.KansasEncoder
import com.dramevik.mid.aamva.encoder.state.ky.KentuckyEncoder
import com.dramevik.mid.aamva.encoder.state.la.LouisianaEncoder
import com.dramevik.mid.aamva.encoder.state.ma.MassachusettsEncoder
import com.dramevik.mid.aamva.encoder.state.md.MarylandEncoder
import com.dramevik.mid.aamva.encoder.state.me.MaineEncoder
import com.dramevik.mid.aamva.encoder.state.mi.MichiganEncoder
import com.dramevik.mid.aamva.encoder.state.mn.MinnesotaEncoder
import com.dramevik.mid.aamva.encoder.state.mo.MissouriEncoder
import com.dramevik.mid.aamva.encoder.state.ms.MississippiEncoder
import com.dramevik.mid.aamva.encoder.state.mt.MontanaEncoder
import com.dramevik.mid.aamva.encoder.state.nc.NorthCarolinaEncoder
import com.dramevik.mid.aamva.encoder.state.nd.NorthDakotaEncoder
import com.dramevik.mid.aamva.encoder.state.ne.NebraskaEncoder
import com.dramevik.mid.aamva.encoder.state.nh.NewHampshireEncoder
import com.dramevik.mid.aamva.encoder.state.nj.NewJerseyEncoder
import com.dramevik.mid.aamva.encoder.state.nm.NewMexicoEncoder
import com.dramevik.mid.aamva.encoder.state.nv.NevadaEncoder
import com.dramevik.mid.aamva.encoder.state.ny.NewYorkEncoder
import com.dramevik.mid.aamva.encoder.state.oh.OhioEncoder
import com.dramevik.mid.aamva.encoder.state.ok.OklahomaEncoder
import com.dramevik.mid.aamva.encoder.state.or.OregonEncoder
import com.dramevik.mid.aamva.encoder.state.pa.PennsylvaniaEncoder
import com.dramevik.mid.aamva.encoder.state.ri.RhodeIslandEncoder
import com.dramevik.mid.aamva.encoder.state.sample.SampleStateEncoder
import com.dramevik.mid.aamva.encoder.state.sc.SouthCarolinaEncoder
import com.dramevik.mid.aamva.encoder.state.sd.SouthDakotaEncoder
import com.dramevik.mid.aamva.encoder.state.tn.TennesseeEncoder
import com.dramevik.mid.aamva.encoder.state.tx.TexasEncoder
import com.dramevik.mid.aamva.encoder.state.ut.UtahEncoder
import com.dramevik.mid.aamva.encoder.state.va.VirginiaEncoder
import com.dramevik.mid.aamva.encoder.state.vt.VermontEncoder
import com.dramevik.mid.aamva.encoder.state.wa.WashingtonEncoder
import com.dramevik.mid.aamva.encoder.state.wi.WisconsinEncoder
import com.dramevik.mid.aamva.encoder.state.wv.WestVirginiaEncoder
import com.dramevik.mid.aamva.encoder.state.wy.WyomingEncoder

/**
 * Factory that maps an issuer string to the correct concrete state encoder.
 *
 * States without a dedicated encoder fall back to [SampleStateEncoder].
 */
internal class StateEncoderFactory {
    /**
     * Because createStateEncoder sits in the companion object, it is called on the class itself,
     * so callers never build a StateEncoderFactory instance; because the class is internal, the
     * call is reachable only from within the same module.
     */
    companion object {
        /**
         * Instantiates the appropriate [StateEncoder] for [issuer].
         *
         * @param issuer The issuer/state string, resolved via [EncodableState.fromIssuer];
         *               states without a dedicated encoder fall back to [SampleStateEncoder].
         * @param aamvaEncoder The AAMVA encoder wrapped by [EncodeProcessAdapter].
         * @param isDriverLicense `true` for DL, `false` for ID card.
         * @param personalInfoMap Raw field map forwarded to the state encoder.
         * @param privacyMode Privacy mode forwarded to the state encoder.
         * @return A [StateEncoder] instance for the issuer's state.
         */
        fun createStateEncoder(
            issuer: String,
            aamvaEncoder: AAMVAEncoder,
            isDriverLicense: Boolean,
            personalInfoMap: Map<String, String>,
            privacyMode: PrivacyMode,
        ): StateEncoder {
            // A new adapter is built on every call and handed only to the encoder returned here,
            // so encoders made by separate calls never share an adapter object, although they may
            // wrap the same aamvaEncoder instance if the caller passes it twice.
            val encodeProcessor = EncodeProcessAdapter(aamvaEncoder)
            // How unknown or oddly formatted issuer strings are handled is decided inside
            // fromIssuer; this method only reacts to the constant it returns, and anything
            // fromIssuer throws propagates to the caller unchanged.
            val state = EncodableState.fromIssuer(issuer)

            // The when is an expression with an else branch, so the compiler does not demand an
            // arm for each constant. Adding a new EncodableState value without an arm here still
            // compiles and silently yields SampleStateEncoder. Each constant appears in exactly
            // one arm, so the order of arms has no effect on the result; for example, listing
            // Arizona first and Alabama sixth changes nothing.
            return when (state) {
                // Every arm passes its arguments positionally in the same order: processor,
                // licence flag, field map, privacy mode. A new arm should copy that order so its
                // encoder receives the values in the slots the others do.
                EncodableState.Arizona -> ArizonaEncoder(encodeProcessor,isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Delaware -> DelawareEncoder(encodeProcessor,isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Iowa -> IowaEncoder(encodeProcessor,isDriverLicense, personalInfoMap, privacyMode)
                // personalInfoMap and privacyMode are passed on as the same references the caller
                // supplied, with no filtering here. This method never inspects either value, so
                // whatever the privacy mode changes in the output is left to the chosen encoder.
                EncodableState.Oklahoma -> OklahomaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Mississippi -> MississippiEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                // isDriverLicense plays no part in choosing the class: a driver licence and an ID
                // card from the same state get the same encoder type, and the flag is passed
                // through for that encoder to use.
                EncodableState.Alabama -> AlabamaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Alaska -> AlaskaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Arkansas -> ArkansasEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.California -> CaliforniaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Colorado -> ColoradoEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Connecticut -> ConnecticutEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Florida -> FloridaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Georgia -> GeorgiaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Hawaii -> HawaiiEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Idaho -> IdahoEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Illinois -> IllinoisEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Indiana -> IndianaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Kansas -> KansasEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Kentucky -> KentuckyEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Louisiana -> LouisianaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Maine -> MaineEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Maryland -> MarylandEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                // The declared return type is the StateEncoder supertype, so callers receive each
                // concrete encoder only through that type. Anything a state class offers beyond
                // StateEncoder is reachable only by a cast.
                EncodableState.Massachusetts -> MassachusettsEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Michigan -> MichiganEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Minnesota -> MinnesotaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Missouri -> MissouriEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Montana -> MontanaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Nebraska -> NebraskaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Nevada -> NevadaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.NewHampshire -> NewHampshireEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.NewJersey -> NewJerseyEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.NewMexico -> NewMexicoEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                // For example, an issuer that fromIssuer maps to EncodableState.NewYork reaches
                // this arm and returns a NewYorkEncoder holding the fresh adapter and the caller's
                // flag, map and mode.
                EncodableState.NewYork -> NewYorkEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.NorthCarolina -> NorthCarolinaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.NorthDakota -> NorthDakotaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Ohio -> OhioEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Oregon -> OregonEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Pennsylvania -> PennsylvaniaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.RhodeIsland -> RhodeIslandEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.SouthCarolina -> SouthCarolinaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.SouthDakota -> SouthDakotaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Tennessee -> TennesseeEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Texas -> TexasEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Utah -> UtahEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Vermont -> VermontEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Virginia -> VirginiaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Washington -> WashingtonEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.WestVirginia -> WestVirginiaEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                EncodableState.Wisconsin -> WisconsinEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                // This is the last named arm. Any EncodableState constant not listed above reaches
                // the else branch below and gets a SampleStateEncoder built from the same four
                // arguments. A missing arm therefore never fails at runtime, but it also gives the
                // caller no sign that the generic encoder was used.
                EncodableState.Wyoming -> WyomingEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
                else -> SampleStateEncoder(encodeProcessor, isDriverLicense, personalInfoMap, privacyMode)
            }
        }
    }
}
