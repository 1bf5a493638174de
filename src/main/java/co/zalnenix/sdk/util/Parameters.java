/*
 * Builds a fixed set of SDK settings while the class initializes and then serves them by
 * ParameterKey. The static initializer fixes the environment, computes a header string from a
 * character loop plus StringTable entries, and assembles service paths from Service and ApiVersion
 * values joined with table pieces, storing each in a public static field. getValue switches on the
 * key's ordinal and returns one of those fields, a string looked up again through getString, or a
 * boxed number. Only loggingEnabled and defaultTimeout stay writable. Any throwable during
 * initialization aborts class loading, after which no member of this class can be used.
 */
package co.zalnenix.sdk.util;

import co.zalnenix.sdk.StringTable;
import co.zalnenix.sdk.model.enums.ApiVersion;
import co.zalnenix.sdk.model.enums.Environment;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.model.enums.Service;

import codec.CharCursor;
import app.codec.CharTransform;
import codec.MemberNameDecoder;
import app.codec.RandomSource;
import app.codec.SeedGenerator;
import codec.SeedSource;
import app.codec.StringDecoder;

import io.michaelrocks.paranoid.DeobfuscatorHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Internal configuration and parameter store for the Cedula Digital SDK.
 *
 * <p>Values are obfuscated via {@link StringTable} and retrieved at runtime through
 * {@link #getValue(ParameterKey)}, which maps each key's ordinal to its value.</p>
 *
 * @see ParameterKey
 * @see StringTable
 */
public class Parameters {
    /**
     * Set to Environment.PRODUCTION during class initialization and never reassigned. getValue
     * returns this enum constant itself for ordinal 146, while ordinal 75 returns its string form,
     * cached in environmentName.
     */
    public static final Environment environment;
    /**
     * Captured once from environment.getValue() and never recomputed, so it keeps that text even
     * if the enum would report something else later. getValue returns it for ordinal 75.
     */
    public static final String environmentName;
    /**
     * The text is a prefix computed in the initializer's character loop followed by four
     * StringTable entries. The prefix is derived from RandomSource.seed(), so the header stays the
     * same only as long as that seed does.
     */
    public static final String sdkHeader;
    /**
     * Public and non-final. The initializer resets it to false, and after that it changes through
     * setLoggingEnabled or by direct assignment to the field.
     */
    public static boolean loggingEnabled;
    /**
     * Public, non-final and set to zero at load. It is separate from the fixed 60000L values that
     * getValue returns for ordinals 86 to 88, so assigning it changes none of those results.
     */
    public static int defaultTimeout;
    /**
     * Declared as CharSequence and returned as such for ordinal 116, so callers should cast that
     * getValue result to CharSequence rather than assume a more specific type.
     */
    public static final CharSequence separator;
    /**
     * Joins Service.AUTHENTICATION's value, a table piece, ApiVersion.V3's value and two more
     * table pieces, in that order. getValue returns it for ordinal 8.
     */
    public static final String authPathV3;
    /**
     * Built with Service.AUTHENTICATION and ApiVersion.V3 in the same five-part shape as
     * authPathV3. Only the table entries that supply the pieces differ. Returned for ordinal 9.
     */
    public static final String authPathV2;
    /**
     * Four parts: the notification service value, one table piece, ApiVersion.V2's value and one
     * closing piece. Returned for ordinal 10.
     */
    public static final String notificationPathV2;
    /**
     * Same four-part shape and the same service and version as notificationPathV2, but with
     * different table entries. Returned for ordinal 11.
     */
    public static final String notificationPathV2Alt;
    /**
     * The authentication service value with ApiVersion.V2 and three trailing table pieces after
     * the version. Returned for ordinal 13, since ordinal 12 has no field and falls through to the
     * fallback string.
     */
    public static final String authSigningPath;
    /**
     * Same as authSigningPath but with four trailing pieces after the version instead of three.
     * Returned for ordinal 14.
     */
    public static final String authSigningPathLong;
    /**
     * Service.FILE's value, a piece, ApiVersion.V2 and four trailing pieces. Returned for ordinal
     * 15.
     */
    public static final String filePath;
    /**
     * Service.EVENTS with ApiVersion.V2 and four trailing pieces. Returned for ordinal 16.
     * eventsPathAlt below has the same shape and differs only in its table entries.
     */
    public static final String eventsPath;
    /**
     * Returned for ordinal 17.
     */
    public static final String eventsPathAlt;
    /**
     * Service.SIGNING with ApiVersion.V2 and four trailing pieces. Returned for ordinal 18.
     */
    public static final String signingPath;
    /**
     * The notification service value with ApiVersion.V2 and only two trailing pieces. Returned for
     * ordinal 19.
     */
    public static final String notificationPathShort;
    /**
     * Same shape as signingPath with its own table entries. Returned for ordinal 20.
     */
    public static final String signingPathAlt;
    /**
     * The notification value with ApiVersion.V2 and four trailing pieces. Returned for ordinal 21.
     */
    public static final String notificationPathAlt;
    /**
     * Same shape as notificationPathAlt. Returned for ordinal 22.
     */
    public static final String notificationPathThird;
    /**
     * The only notification path built with ApiVersion.V1. Returned for ordinal 24, so field order
     * here does not follow ordinal order: notificationPathFourth, declared below, answers ordinal
     * 23.
     */
    public static final String notificationPathV1;
    /**
     * Notification value with ApiVersion.V2 and four trailing pieces. Returned for ordinal 23.
     */
    public static final String notificationPathFourth;
    /**
     * Notification value with ApiVersion.V2 and two trailing pieces. Returned for ordinal 27,
     * after the two signing paths that take 25 and 26.
     */
    public static final String notificationPathFifth;
    /**
     * Notification value with ApiVersion.V3 and four trailing pieces. Returned for ordinal 25.
     */
    public static final String notificationSigningPath;
    /**
     * Same shape as notificationSigningPath, also with ApiVersion.V3. Returned for ordinal 26.
     */
    public static final String notificationSigningPathAlt;
    /**
     * Seven parts: Service.POC's value, a piece, ApiVersion.V1's value, a piece,
     * Service.REGISTER's value, then two closing pieces. This places a second service value after
     * the version. Returned for ordinal 345.
     */
    public static final String pocRegisterPath;
    /**
     * The notification value with ApiVersion.V4, followed by Service.RECIPIENTS's value, in the
     * same seven-part pattern as pocRegisterPath. Returned for ordinal 346.
     */
    public static final String recipientsPath;
    /**
     * Notification value with ApiVersion.V2 and two trailing pieces. Returned for ordinal 349.
     */
    public static final String notificationEventsPath;
    /**
     * Set to true after every path field is assigned but before the reflective call that ends the
     * initializer. If that call throws, class initialization fails and this field can never be
     * read at all. So any reader that sees true is running after the whole initializer finished.
     */
    public static boolean initialized;

    static {
        // Wraps the entire initializer so that every throwable, checked or not, reaches the single
        // catch at the end and is rethrown as itself. A non-Error throwable then reaches the first
        // user of the class wrapped in ExceptionInInitializerError, and an Error propagates
        // unwrapped. Every later use of the class fails with NoClassDefFoundError.
        try {
            // The table reference is read once into a local and handed, with a long key, to each
            // lookup in the long run that follows. The lookups run strictly in source order. One
            // that throws stops initialization before any field below is assigned.
            String[] strings = StringTable.encodedStrings;
            DeobfuscatorHelper.getString(-31496439198618L, strings);
            DeobfuscatorHelper.getString(-31560863708058L, strings);
            DeobfuscatorHelper.getString(-31590928479130L, strings);
            DeobfuscatorHelper.getString(-31620993250202L, strings);
            DeobfuscatorHelper.getString(-31655352988570L, strings);
            DeobfuscatorHelper.getString(-31754137236378L, strings);
            DeobfuscatorHelper.getString(-31852921484186L, strings);
            DeobfuscatorHelper.getString(-31874396320666L, strings);
            DeobfuscatorHelper.getString(-31938820830106L, strings);
            DeobfuscatorHelper.getString(-31960295666586L, strings);
            DeobfuscatorHelper.getString(-32020425208730L, strings);
            DeobfuscatorHelper.getString(-32080554750874L, strings);
            DeobfuscatorHelper.getString(-32170749064090L, strings);
            DeobfuscatorHelper.getString(-32213698737050L, strings);
            DeobfuscatorHelper.getString(-32316777952154L, strings);
            DeobfuscatorHelper.getString(-32338252788634L, strings);
            DeobfuscatorHelper.getString(-32415562199962L, strings);
            DeobfuscatorHelper.getString(-32522936382362L, strings);
            DeobfuscatorHelper.getString(-32544411218842L, strings);
            DeobfuscatorHelper.getString(-32608835728282L, strings);
            DeobfuscatorHelper.getString(-32673260237722L, strings);
            DeobfuscatorHelper.getString(-32763454550938L, strings);
            DeobfuscatorHelper.getString(-32810699191194L, strings);
            DeobfuscatorHelper.getString(-32862238798746L, strings);
            DeobfuscatorHelper.getString(-32883713635226L, strings);
            DeobfuscatorHelper.getString(-32943843177370L, strings);
            DeobfuscatorHelper.getString(-33003972719514L, strings);
            DeobfuscatorHelper.getString(-33076987163546L, strings);
            DeobfuscatorHelper.getString(-33158591542170L, strings);
            DeobfuscatorHelper.getString(-33248785855386L, strings);
            DeobfuscatorHelper.getString(-33300325462938L, strings);
            DeobfuscatorHelper.getString(-33373339906970L, strings);
            DeobfuscatorHelper.getString(-33420584547226L, strings);
            DeobfuscatorHelper.getString(-33442059383706L, strings);
            DeobfuscatorHelper.getString(-33480714089370L, strings);
            DeobfuscatorHelper.getString(-33506483893146L, strings);
            DeobfuscatorHelper.getString(-33540843631514L, strings);
            DeobfuscatorHelper.getString(-33588088271770L, strings);
            DeobfuscatorHelper.getString(-33648217813914L, strings);
            DeobfuscatorHelper.getString(-33721232257946L, strings);
            DeobfuscatorHelper.getString(-33781361800090L, strings);
            DeobfuscatorHelper.getString(-33828606440346L, strings);
            DeobfuscatorHelper.getString(-33845786309530L, strings);
            DeobfuscatorHelper.getString(-33923095720858L, strings);
            DeobfuscatorHelper.getString(-34013290034074L, strings);
            DeobfuscatorHelper.getString(-34082009510810L, strings);
            DeobfuscatorHelper.getString(-34245218268058L, strings);
            DeobfuscatorHelper.getString(-34352592450458L, strings);
            DeobfuscatorHelper.getString(-34447081730970L, strings);
            DeobfuscatorHelper.getString(-34545865978778L, strings);
            DeobfuscatorHelper.getString(-34636060291994L, strings);
            DeobfuscatorHelper.getString(-34730549572506L, strings);
            DeobfuscatorHelper.getString(-34773499245466L, strings);
            DeobfuscatorHelper.getString(-34953887871898L, strings);
            DeobfuscatorHelper.getString(-35044082185114L, strings);
            DeobfuscatorHelper.getString(-35142866432922L, strings);
            DeobfuscatorHelper.getString(-35202995975066L, strings);
            DeobfuscatorHelper.getString(-35207290942362L, strings);
            DeobfuscatorHelper.getString(-35276010419098L, strings);
            DeobfuscatorHelper.getString(-35284600353690L, strings);
            DeobfuscatorHelper.getString(-35293190288282L, strings);
            DeobfuscatorHelper.getString(-35301780222874L, strings);
            DeobfuscatorHelper.getString(-35310370157466L, strings);
            DeobfuscatorHelper.getString(-35318960092058L, strings);
            DeobfuscatorHelper.getString(-35336139961242L, strings);
            DeobfuscatorHelper.getString(-35353319830426L, strings);
            DeobfuscatorHelper.getString(-35383384601498L, strings);
            DeobfuscatorHelper.getString(-35417744339866L, strings);
            DeobfuscatorHelper.getString(-35456399045530L, strings);
            DeobfuscatorHelper.getString(-35516528587674L, strings);
            DeobfuscatorHelper.getString(-35542298391450L, strings);
            DeobfuscatorHelper.getString(-35641082639258L, strings);
            DeobfuscatorHelper.getString(-35709802115994L, strings);
            DeobfuscatorHelper.getString(-35812881331098L, strings);
            DeobfuscatorHelper.getString(-35911665578906L, strings);
            DeobfuscatorHelper.getString(-36031924663194L, strings);
            DeobfuscatorHelper.getString(-36147888780186L, strings);
            DeobfuscatorHelper.getString(-36263852897178L, strings);
            DeobfuscatorHelper.getString(-36375522046874L, strings);
            DeobfuscatorHelper.getString(-36547320738714L, strings);
            DeobfuscatorHelper.getString(-36628925117338L, strings);
            DeobfuscatorHelper.getString(-36689054659482L, strings);
            DeobfuscatorHelper.getString(-36706234528666L, strings);
            DeobfuscatorHelper.getString(-36736299299738L, strings);
            DeobfuscatorHelper.getString(-36779248972698L, strings);
            DeobfuscatorHelper.getString(-36878033220506L, strings);
            DeobfuscatorHelper.getString(-36886623155098L, strings);
            DeobfuscatorHelper.getString(-36895213089690L, strings);
            DeobfuscatorHelper.getString(-36903803024282L, strings);
            DeobfuscatorHelper.getString(-37204450735002L, strings);
            DeobfuscatorHelper.getString(-37238810473370L, strings);
            DeobfuscatorHelper.getString(-37247400407962L, strings);
            DeobfuscatorHelper.getString(-37281760146330L, strings);
            DeobfuscatorHelper.getString(-37354774590362L, strings);
            DeobfuscatorHelper.getString(-37414904132506L, strings);
            DeobfuscatorHelper.getString(-37453558838170L, strings);
            DeobfuscatorHelper.getString(-37517983347610L, strings);
            DeobfuscatorHelper.getString(-37573817922458L, strings);
            DeobfuscatorHelper.getString(-37595292758938L, strings);
            DeobfuscatorHelper.getString(-37625357530010L, strings);
            DeobfuscatorHelper.getString(-37659717268378L, strings);
            DeobfuscatorHelper.getString(-37698371974042L, strings);
            DeobfuscatorHelper.getString(-37715551843226L, strings);
            DeobfuscatorHelper.getString(-37762796483482L, strings);
            DeobfuscatorHelper.getString(-38020494521242L, strings);
            DeobfuscatorHelper.getString(-38127868703642L, strings);
            DeobfuscatorHelper.getString(-38226652951450L, strings);
            DeobfuscatorHelper.getString(-39313279677338L, strings);
            DeobfuscatorHelper.getString(-40322596991898L, strings);
            DeobfuscatorHelper.getString(-40743503786906L, strings);
            DeobfuscatorHelper.getString(-40988316922778L, strings);
            DeobfuscatorHelper.getString(-41263194829722L, strings);
            DeobfuscatorHelper.getString(-42027699008410L, strings);
            DeobfuscatorHelper.getString(-42126483256218L, strings);
            DeobfuscatorHelper.getString(-42470080639898L, strings);
            DeobfuscatorHelper.getString(-42560274953114L, strings);
            DeobfuscatorHelper.getString(-43230289851290L, strings);
            DeobfuscatorHelper.getString(-43354843902874L, strings);
            DeobfuscatorHelper.getString(-43608246973338L, strings);
            DeobfuscatorHelper.getString(-43853060109210L, strings);
            DeobfuscatorHelper.getString(-44218132329370L, strings);
            DeobfuscatorHelper.getString(-44462945465242L, strings);
            DeobfuscatorHelper.getString(-44578909582234L, strings);
            DeobfuscatorHelper.getString(-44664808928154L, strings);
            DeobfuscatorHelper.getString(-44823722718106L, strings);
            DeobfuscatorHelper.getString(-44901032129434L, strings);
            DeobfuscatorHelper.getString(-45021291213722L, strings);
            DeobfuscatorHelper.getString(-45197384872858L, strings);
            DeobfuscatorHelper.getString(-45476557747098L, strings);
            DeobfuscatorHelper.getString(-45833040032666L, strings);
            DeobfuscatorHelper.getString(-45983363888026L, strings);
            DeobfuscatorHelper.getString(-46095033037722L, strings);
            DeobfuscatorHelper.getString(-46434335454106L, strings);
            DeobfuscatorHelper.getString(-47168774861722L, strings);
            DeobfuscatorHelper.getString(-47559616885658L, strings);
            DeobfuscatorHelper.getString(-48006293484442L, strings);
            DeobfuscatorHelper.getString(-48100782764954L, strings);
            DeobfuscatorHelper.getString(-48384250606490L, strings);
            DeobfuscatorHelper.getString(-48568934200218L, strings);
            DeobfuscatorHelper.getString(-48654833546138L, strings);
            DeobfuscatorHelper.getString(-48762207728538L, strings);
            DeobfuscatorHelper.getString(-49019905766298L, strings);
            DeobfuscatorHelper.getString(-49397862888346L, strings);
            DeobfuscatorHelper.getString(-49496647136154L, strings);
            DeobfuscatorHelper.getString(-49780114977690L, strings);
            DeobfuscatorHelper.getString(-50024928113562L, strings);
            DeobfuscatorHelper.getString(-50145187197850L, strings);
            DeobfuscatorHelper.getString(-50252561380250L, strings);
            DeobfuscatorHelper.getString(-50463014777754L, strings);
            DeobfuscatorHelper.getString(-50858151768986L, strings);
            DeobfuscatorHelper.getString(-50956936016794L, strings);
            DeobfuscatorHelper.getString(-51124439741338L, strings);
            DeobfuscatorHelper.getString(-51493806928794L, strings);
            DeobfuscatorHelper.getString(-51639835816858L, strings);
            DeobfuscatorHelper.getString(-51867469083546L, strings);
            DeobfuscatorHelper.getString(-51901828821914L, strings);
            DeobfuscatorHelper.getString(-51927598625690L, strings);
            DeobfuscatorHelper.getString(-51974843265946L, strings);
            DeobfuscatorHelper.getString(-51996318102426L, strings);
            DeobfuscatorHelper.getString(-52004908037018L, strings);
            DeobfuscatorHelper.getString(-52009203004314L, strings);
            DeobfuscatorHelper.getString(-52022087906202L, strings);
            DeobfuscatorHelper.getString(-52034972808090L, strings);
            DeobfuscatorHelper.getString(-52348505420698L, strings);
            DeobfuscatorHelper.getString(-52369980257178L, strings);
            DeobfuscatorHelper.getString(-52438699733914L, strings);
            DeobfuscatorHelper.getString(-52464469537690L, strings);
            DeobfuscatorHelper.getString(-52657743066010L, strings);
            DeobfuscatorHelper.getString(-52769412215706L, strings);
            DeobfuscatorHelper.getString(-52842426659738L, strings);
            DeobfuscatorHelper.getString(-52992750515098L, strings);
            DeobfuscatorHelper.getString(-53074354893722L, strings);
            DeobfuscatorHelper.getString(-53319168029594L, strings);
            DeobfuscatorHelper.getString(-53413657310106L, strings);
            DeobfuscatorHelper.getString(-53568276132762L, strings);
            DeobfuscatorHelper.getString(-53598340903834L, strings);
            DeobfuscatorHelper.getString(-53641290576794L, strings);
            DeobfuscatorHelper.getString(-53731484890010L, strings);
            DeobfuscatorHelper.getString(-53860333908890L, strings);
            DeobfuscatorHelper.getString(-53924758418330L, strings);
            DeobfuscatorHelper.getString(-54014952731546L, strings);
            DeobfuscatorHelper.getString(-54105147044762L, strings);
            DeobfuscatorHelper.getString(-54130916848538L, strings);
            DeobfuscatorHelper.getString(-54173866521498L, strings);
            DeobfuscatorHelper.getString(-54242585998234L, strings);
            DeobfuscatorHelper.getString(-54311305474970L, strings);
            DeobfuscatorHelper.getString(-54371435017114L, strings);
            DeobfuscatorHelper.getString(-54427269591962L, strings);
            DeobfuscatorHelper.getString(-54483104166810L, strings);
            DeobfuscatorHelper.getString(-54543233708954L, strings);
            DeobfuscatorHelper.getString(-54624838087578L, strings);
            DeobfuscatorHelper.getString(-54783751877530L, strings);
            DeobfuscatorHelper.getString(-54835291485082L, strings);
            DeobfuscatorHelper.getString(-54942665667482L, strings);
            DeobfuscatorHelper.getString(-55037154947994L, strings);
            DeobfuscatorHelper.getString(-55054334817178L, strings);
            DeobfuscatorHelper.getString(-55067219719066L, strings);
            DeobfuscatorHelper.getString(-55092989522842L, strings);
            DeobfuscatorHelper.getString(-55105874424730L, strings);
            DeobfuscatorHelper.getString(-55118759326618L, strings);
            DeobfuscatorHelper.getString(-55144529130394L, strings);
            DeobfuscatorHelper.getString(-55157414032282L, strings);
            DeobfuscatorHelper.getString(-55221838541722L, strings);
            DeobfuscatorHelper.getString(-55346392593306L, strings);
            DeobfuscatorHelper.getString(-55440881873818L, strings);
            DeobfuscatorHelper.getString(-55535371154330L, strings);
            DeobfuscatorHelper.getString(-55625565467546L, strings);
            DeobfuscatorHelper.getString(-55672810107802L, strings);
            DeobfuscatorHelper.getString(-55707169846170L, strings);
            DeobfuscatorHelper.getString(-55737234617242L, strings);
            DeobfuscatorHelper.getString(-55767299388314L, strings);
            DeobfuscatorHelper.getString(-55805954093978L, strings);
            DeobfuscatorHelper.getString(-55836018865050L, strings);
            DeobfuscatorHelper.getString(-55848903766938L, strings);
            DeobfuscatorHelper.getString(-55861788668826L, strings);
            DeobfuscatorHelper.getString(-55874673570714L, strings);
            DeobfuscatorHelper.getString(-55883263505306L, strings);
            DeobfuscatorHelper.getString(-55939098080154L, strings);
            DeobfuscatorHelper.getString(-55973457818522L, strings);
            DeobfuscatorHelper.getString(-55982047753114L, strings);
            DeobfuscatorHelper.getString(-56012112524186L, strings);
            DeobfuscatorHelper.getString(-56020702458778L, strings);
            DeobfuscatorHelper.getString(-56046472262554L, strings);
            DeobfuscatorHelper.getString(-56055062197146L, strings);
            DeobfuscatorHelper.getString(-56080832000922L, strings);
            DeobfuscatorHelper.getString(-56089421935514L, strings);
            DeobfuscatorHelper.getString(-56115191739290L, strings);
            DeobfuscatorHelper.getString(-56123781673882L, strings);
            DeobfuscatorHelper.getString(-56149551477658L, strings);
            DeobfuscatorHelper.getString(-56158141412250L, strings);
            DeobfuscatorHelper.getString(-56192501150618L, strings);
            DeobfuscatorHelper.getString(-56201091085210L, strings);
            DeobfuscatorHelper.getString(-56231155856282L, strings);
            DeobfuscatorHelper.getString(-56239745790874L, strings);
            DeobfuscatorHelper.getString(-56269810561946L, strings);
            DeobfuscatorHelper.getString(-56278400496538L, strings);
            DeobfuscatorHelper.getString(-56308465267610L, strings);
            DeobfuscatorHelper.getString(-56317055202202L, strings);
            DeobfuscatorHelper.getString(-56334235071386L, strings);
            DeobfuscatorHelper.getString(-56342825005978L, strings);
            DeobfuscatorHelper.getString(-56360004875162L, strings);
            DeobfuscatorHelper.getString(-56368594809754L, strings);
            DeobfuscatorHelper.getString(-56497443828634L, strings);
            DeobfuscatorHelper.getString(-56510328730522L, strings);
            DeobfuscatorHelper.getString(-56583343174554L, strings);
            DeobfuscatorHelper.getString(-56673537487770L, strings);
            DeobfuscatorHelper.getString(-56746551931802L, strings);
            DeobfuscatorHelper.getString(-56785206637466L, strings);
            DeobfuscatorHelper.getString(-56828156310426L, strings);
            DeobfuscatorHelper.getString(-56914055656346L, strings);
            DeobfuscatorHelper.getString(-56982775133082L, strings);
            DeobfuscatorHelper.getString(-57072969446298L, strings);
            DeobfuscatorHelper.getString(-57154573824922L, strings);
            DeobfuscatorHelper.getString(-57227588268954L, strings);
            DeobfuscatorHelper.getString(-57279127876506L, strings);
            DeobfuscatorHelper.getString(-57313487614874L, strings);
            DeobfuscatorHelper.getString(-57416566829978L, strings);
            DeobfuscatorHelper.getString(-57511056110490L, strings);
            DeobfuscatorHelper.getString(-57592660489114L, strings);
            DeobfuscatorHelper.getString(-57760164213658L, strings);
            DeobfuscatorHelper.getString(-57828883690394L, strings);
            DeobfuscatorHelper.getString(-57936257872794L, strings);
            DeobfuscatorHelper.getString(-58043632055194L, strings);
            DeobfuscatorHelper.getString(-58189660943258L, strings);
            DeobfuscatorHelper.getString(-58292740158362L, strings);
            DeobfuscatorHelper.getString(-58387229438874L, strings);
            DeobfuscatorHelper.getString(-58473128784794L, strings);
            DeobfuscatorHelper.getString(-58550438196122L, strings);
            DeobfuscatorHelper.getString(-58653517411226L, strings);
            DeobfuscatorHelper.getString(-58778071462810L, strings);
            DeobfuscatorHelper.getString(-58872560743322L, strings);
            DeobfuscatorHelper.getString(-58941280220058L, strings);
            DeobfuscatorHelper.getString(-58992819827610L, strings);
            DeobfuscatorHelper.getString(-59057244337050L, strings);
            DeobfuscatorHelper.getString(-59117373879194L, strings);
            DeobfuscatorHelper.getString(-59160323552154L, strings);
            DeobfuscatorHelper.getString(-59246222898074L, strings);
            DeobfuscatorHelper.getString(-59366481982362L, strings);
            DeobfuscatorHelper.getString(-59903352894362L, strings);
            DeobfuscatorHelper.getString(-60075151586202L, strings);
            DeobfuscatorHelper.getString(-60281310016410L, strings);
            DeobfuscatorHelper.getString(-60560482890650L, strings);
            DeobfuscatorHelper.getString(-60848245699482L, strings);
            DeobfuscatorHelper.getString(-60989979620250L, strings);
            DeobfuscatorHelper.getString(-61178958181274L, strings);
            DeobfuscatorHelper.getString(-61282037396378L, strings);
            DeobfuscatorHelper.getString(-61316397134746L, strings);
            DeobfuscatorHelper.getString(-61410886415258L, strings);
            DeobfuscatorHelper.getString(-61505375695770L, strings);
            DeobfuscatorHelper.getString(-61595570008986L, strings);
            DeobfuscatorHelper.getString(-61668584453018L, strings);
            DeobfuscatorHelper.getString(-61694354256794L, strings);
            // From here the lookups go through StringTable.get, which takes the key alone. Like
            // the calls above, they run in order, and a failure in any of them aborts class
            // initialization at that point.
            StringTable.get(-61754483798938L);
            StringTable.get(-61763073733530L);
            StringTable.get(-61780253602714L);
            StringTable.get(-61797433471898L);
            StringTable.get(-61848973079450L);
            StringTable.get(-61956347261850L);
            StringTable.get(-62063721444250L);
            StringTable.get(-62214045299610L);
            StringTable.get(-62325714449306L);
            StringTable.get(-62450268500890L);
            StringTable.get(-62544757781402L);
            StringTable.get(-62647836996506L);
            StringTable.get(-62806750786458L);
            StringTable.get(-62931304838042L);
            StringTable.get(-62978549478298L);
            StringTable.get(-63120283399066L);
            StringTable.get(-63154643137434L);
            StringTable.get(-63189002875802L);
            StringTable.get(-63236247516058L);
            StringTable.get(-63274902221722L);
            StringTable.get(-63386571371418L);
            StringTable.get(-63433816011674L);
            StringTable.get(-63450995880858L);
            StringTable.get(-63472470717338L);
            StringTable.get(-63489650586522L);
            StringTable.get(-63511125423002L);
            StringTable.get(-63639974441882L);
            StringTable.get(-63674334180250L);
            StringTable.get(-63682924114842L);
            StringTable.get(-63712988885914L);
            StringTable.get(-63725873787802L);
            StringTable.get(-63803183199130L);
            StringTable.get(-63820363068314L);
            StringTable.get(-64039406400410L);
            StringTable.get(-64142485615514L);
            StringTable.get(-64163960451994L);
            StringTable.get(-64176845353882L);
            StringTable.get(-64198320190362L);
            StringTable.get(-64340054111130L);
            StringTable.get(-64378708816794L);
            StringTable.get(-64434543391642L);
            StringTable.get(-64477493064602L);
            StringTable.get(-64511852802970L);
            StringTable.get(-64632111887258L);
            StringTable.get(-64670766592922L);
            StringTable.get(-64700831363994L);
            StringTable.get(-64726601167770L);
            StringTable.get(-64868335088538L);
            StringTable.get(-64889809925018L);
            StringTable.get(-64911284761498L);
            StringTable.get(-64932759597978L);
            StringTable.get(-64975709270938L);
            // Must come before environmentName. Java forbids reading a blank static final by its
            // simple name before it is definitely assigned, so swapping these two lines would not
            // compile.
            environment = Environment.PRODUCTION;
            environmentName = environment.getValue();
            // The value from RandomSource is XORed with a fixed mask and narrowed to short, which
            // keeps only its low 16 bits. In the int arithmetic below it is sign-extended again,
            // so a result with bit 15 set becomes a negative int. The loop still works in two's
            // complement.
            short seed = (short) (RandomSource.seed() ^ 0xffffa3b7);
            // One int slot per char of the literal. The loop writes slot number length, which
            // grows by one per character the cursor yields, and new String later reads exactly
            // that many slots.
            int[] codes = new int["KLH<L9I=B@".length()];
            // The cursor walks the same literal that sized the array, so slots and characters stay
            // paired.
            CharCursor cursor = new CharCursor("KLH<L9I=B@");
            // Serves both as the write index for codes and as the final count of codes produced.
            // It is advanced only by the identity at the end of each pass.
            int length = 0;
            // Each pass turns one input character into one output code at position length. The
            // loop ends when the cursor reports no more characters.
            while (cursor.hasNext()) {
                int ch = cursor.next();
                // A transform is picked from the character's own value, and that same object both
                // decodes this input and encodes the shifted result. The decode/encode pair
                // therefore always matches for a given character.
                CharTransform transform = CharTransform.of(ch);
                int decoded = transform.decode(ch);
                // Obfuscated arithmetic: sum ends up as seed + seed + seed
                int sum = (seed & seed) + (seed | seed);
                int carry = seed;
                // Adds carry into sum without the plus operator. XOR adds bit by bit while
                // ignoring carries, AND shifted left collects the carries, and the loop repeats
                // until no carry is left. With sum = 10 and carry = 5: 10 ^ 5 = 15 and (10 & 5) <<
                // 1 = 0, so one pass ends with sum = 15. The loop stops within 32 passes because
                // each carry moves one bit left.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The same AND-plus-OR identity, so offset is sum plus the current index. For seed
                // 5 at index 2, offset = 15 + 2 = 17, so every character gets a different shift.
                int offset = (sum & length) + (sum | length);
                // Adds offset to the decoded value with the identity again, giving decoded + 3 *
                // seed + index. The transform then turns that sum back into an output code, which
                // is stored in the current slot.
                codes[length] = transform.encode((offset & decoded) + (offset | decoded));
                // Increments the index: (length & 1) + (length | 1) is length + 1. For example, 0
                // gives 0 + 1 = 1, and 3 gives 1 + 3 = 4.
                length = (length & 1) + (length | 1);
            }
            // Uses the String(int[] codePoints, int offset, int count) constructor, so each slot
            // is read as a Unicode code point and only the first length slots are used. An invalid
            // code point in any slot throws IllegalArgumentException and aborts initialization.
            String prefix = new String(codes, 0, length);
            // The header is the computed prefix followed by four table entries appended in this
            // fixed order. Reordering the appends changes the header text that reaches any code
            // reading sdkHeader.
            sdkHeader = new StringBuilder(prefix).append(StringTable.get(-64984299205530L)).append(StringTable.get(-64992889140122L))
                    .append(StringTable.get(-65057313649562L)).append(StringTable.get(-65065903584154L)).toString();
            // Both writable settings start from fixed defaults every time the class is
            // initialized: logging off and timeout zero. Values set before a failed initialization
            // cannot survive, because the class never becomes usable.
            loggingEnabled = false;
            defaultTimeout = 0;
            // Assigned from a single table entry. getValue returns it unchanged for ordinal 116.
            separator = StringTable.get(-65095968355226L);
            // Service constants and their values are read into locals once and reused for several
            // paths. Each path is service value, table piece, version value, then further pieces.
            // String + turns a null piece into the text null instead of throwing, so a missing
            // piece would not stop initialization.
            Service auth = Service.AUTHENTICATION;
            String authName = auth.getValue();
            String authPart = StringTable.get(-65168982799258L);
            ApiVersion v3 = ApiVersion.V3;
            authPathV3 = authName + authPart + v3.getValue() + StringTable.get(-65177572733850L) + StringTable.get(-65186162668442L);
            // Uses ApiVersion.V3, exactly like authPathV3 on the line above. Only the table keys
            // differ, so the two results differ only where those entries differ.
            authPathV2 = auth.getValue() + StringTable.get(-65211932472218L) + v3.getValue() + StringTable.get(-65220522406810L) + StringTable.get(-65229112341402L);
            Service notification = Service.NOTIFICATION;
            String notificationName = notification.getValue();
            String notificationPart = StringTable.get(-65254882145178L);
            ApiVersion v2 = ApiVersion.V2;
            // ApiVersion.V2 is held in a local from here on and reused by most of the paths that
            // follow.
            notificationPathV2 = notificationName + notificationPart + v2.getValue() + StringTable.get(-65263472079770L);
            notificationPathV2Alt = notification.getValue() + StringTable.get(-65272062014362L) + v2.getValue() + StringTable.get(-65280651948954L);
            // Apart from this pattern, notificationPathV1 and pocRegisterPath use V1,
            // notificationSigningPath and its Alt use V3, and recipientsPath uses V4. All the
            // other paths assigned below use v2.
            authSigningPath = auth.getValue() + StringTable.get(-65289241883546L) + v2.getValue() + StringTable.get(-65297831818138L) + StringTable.get(-65306421752730L)
                    + StringTable.get(-65327896589210L);
            authSigningPathLong = auth.getValue() + StringTable.get(-65336486523802L) + v2.getValue() + StringTable.get(-65345076458394L) + StringTable.get(-65353666392986L)
                    + StringTable.get(-65375141229466L) + StringTable.get(-65383731164058L);
            // Service.FILE is read inline instead of through a local, because no other path here
            // uses that service.
            filePath = Service.FILE.getValue() + StringTable.get(-65422385869722L) + v2.getValue() + StringTable.get(-65430975804314L)
                    + StringTable.get(-65439565738906L) + StringTable.get(-65469630509978L) + StringTable.get(-65478220444570L);
            Service events = Service.EVENTS;
            // eventsPath and eventsPathAlt share the events local and the v2 version. Their
            // results differ only through the table keys passed for each piece.
            eventsPath = events.getValue() + StringTable.get(-65534055019418L) + v2.getValue() + StringTable.get(-65542644954010L) + StringTable.get(-65551234888602L)
                    + StringTable.get(-65607069463450L) + StringTable.get(-65615659398042L);
            eventsPathAlt = events.getValue() + StringTable.get(-65675788940186L) + v2.getValue() + StringTable.get(-65684378874778L) + StringTable.get(-65692968809370L)
                    + StringTable.get(-65748803384218L) + StringTable.get(-65757393318810L);
            Service signing = Service.SIGNING;
            // The signing local is reused two lines below for signingPathAlt, so both signing
            // paths start from the same service value.
            signingPath = signing.getValue() + StringTable.get(-65800342991770L) + v2.getValue() + StringTable.get(-65808932926362L) + StringTable.get(-65817522860954L)
                    + StringTable.get(-65873357435802L) + StringTable.get(-65881947370394L);
            notificationPathShort = notification.getValue() + StringTable.get(-65903422206874L) + v2.getValue() + StringTable.get(-65912012141466L) + StringTable.get(-65920602076058L);
            signingPathAlt = signing.getValue() + StringTable.get(-65997911487386L) + v2.getValue() + StringTable.get(-66006501421978L) + StringTable.get(-66015091356570L)
                    + StringTable.get(-66053746062234L) + StringTable.get(-66062335996826L);
            notificationPathAlt = notification.getValue() + StringTable.get(-66083810833306L) + v2.getValue() + StringTable.get(-66092400767898L) + StringTable.get(-66100990702490L)
                    + StringTable.get(-66148235342746L) + StringTable.get(-66156825277338L);
            notificationPathThird = notification.getValue() + StringTable.get(-66186890048410L) + v2.getValue() + StringTable.get(-66195479983002L) + StringTable.get(-66204069917594L)
                    + StringTable.get(-66251314557850L) + StringTable.get(-66259904492442L);
            // These separate locals combine in the same order as the other notification paths,
            // with ApiVersion.V1 in the version slot.
            String notificationBase = notification.getValue();
            String notificationPartV1 = StringTable.get(-66328623969178L);
            ApiVersion v1 = ApiVersion.V1;
            // Seven parts in all: base, piece, version and four trailing pieces.
            notificationPathV1 = notificationBase + notificationPartV1 + v1.getValue() + StringTable.get(-66337213903770L) + StringTable.get(-66345803838362L) + StringTable.get(-66393048478618L)
                    + StringTable.get(-66401638413210L);
            notificationPathFourth = notification.getValue() + StringTable.get(-66500422661018L) + v2.getValue() + StringTable.get(-66509012595610L) + StringTable.get(-66517602530202L)
                    + StringTable.get(-66564847170458L) + StringTable.get(-66573437105050L);
            notificationPathFifth = notification.getValue() + StringTable.get(-66659336450970L) + v2.getValue() + StringTable.get(-66667926385562L) + StringTable.get(-66676516320154L);
            notificationSigningPath = notification.getValue() + StringTable.get(-66788185469850L) + v3.getValue() + StringTable.get(-66796775404442L) + StringTable.get(-66805365339034L)
                    + StringTable.get(-66852609979290L) + StringTable.get(-66861199913882L);
            notificationSigningPathAlt = notification.getValue() + StringTable.get(-66899854619546L) + v3.getValue() + StringTable.get(-66908444554138L) + StringTable.get(-66917034488730L)
                    + StringTable.get(-66964279128986L) + StringTable.get(-66972869063578L);
            // Unlike the other paths, a second Service value, REGISTER, sits between the version
            // and the closing pieces. This gives the order service, piece, version, piece,
            // service, piece, piece.
            pocRegisterPath = Service.POC.getValue() + StringTable.get(-67015818736538L) + v1.getValue() + StringTable.get(-67024408671130L)
                    + Service.REGISTER.getValue() + StringTable.get(-67032998605722L) + StringTable.get(-67041588540314L);
            // Uses ApiVersion.V4 and embeds Service.RECIPIENTS after the version, in the same
            // seven-part layout as pocRegisterPath.
            recipientsPath = notification.getValue() + StringTable.get(-67118897951642L) + ApiVersion.V4.getValue() + StringTable.get(-67127487886234L)
                    + Service.RECIPIENTS.getValue() + StringTable.get(-67136077820826L)
                    + StringTable.get(-67144667755418L);
            // Last path field assigned. After this line every static final in the class has its
            // value.
            notificationEventsPath = notification.getValue() + StringTable.get(-67174732526490L) + v2.getValue() + StringTable.get(-67183322461082L) + StringTable.get(-67191912395674L);
            // The steps below assign no field of this class. A failure there leaves every value
            // computed but still unreachable, because class initialization as a whole fails.
            initialized = true;
            // Reflectively invokes a static method with a decoded class and method name
            String argument = StringTable.get(-67282106708890L);
            // Each name below is decoded with a short key derived from a fresh seed. (s | m) & (~s
            // | ~m) equals s ^ m: the OR keeps every set bit and the second term clears the bits
            // set in both. With s = 6 and m = 3: 0111 & ...1101 = 0101 = 5 = 6 ^ 3. Here 0x39dd
            // and 14813 are one number written in hex and in decimal.
            int classSeed = SeedSource.seed();
            // Class.forName loads and initializes the named class with this class's loader. An
            // unknown name throws ClassNotFoundException, which the outer catch rethrows as the
            // reason initialization failed.
            Class<?> targetClass = Class.forName(StringDecoder.decodeClassName("il0Cj", (short) ((classSeed | 0x39dd) & (~classSeed | ~14813))));
            // Exactly one parameter type, so the target method must take a single argument of that
            // type.
            Class[] parameterTypes = new Class[1];
            int typeSeed = SeedGenerator.seed();
            // The same XOR computed another way: (~m & s) | (~s & m) equals s ^ m, and 24249 is
            // the decimal form of 0x5eb9. The loaded class becomes the single parameter type used
            // in the method lookup.
            parameterTypes[0] = Class.forName(StringDecoder.decodeTypeName("rh|f2ocog-Qqndh`", (short) (~24249 & typeSeed | ~typeSeed & 0x5eb9)));
            // Must match parameterTypes in length and type, or invoke throws
            // IllegalArgumentException.
            Object[] arguments = {argument};
            int methodSeed = SeedSource.seed();
            // The key uses the XOR pattern with 0x1231, which is 4657 in decimal.
            // getDeclaredMethod searches only methods declared directly on targetClass, not
            // inherited ones, and throws NoSuchMethodException when nothing matches.
            Method declaredMethod = targetClass.getDeclaredMethod(MemberNameDecoder.decodeMethodName(":x", (short) ((methodSeed | 0x1231) & (~methodSeed | ~4657))), parameterTypes);
            try {
                // Lets the call reach a private or otherwise inaccessible method. The call itself
                // may throw if the runtime refuses that access, and the outer catch then takes
                // over.
                declaredMethod.setAccessible(true);
                // A null receiver works only for a static method. If the method found were an
                // instance method, invoke would throw NullPointerException.
                declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // The target's own exception arrives wrapped in InvocationTargetException.
                // Rethrowing its cause lets the outer catch and the class-initialization error
                // carry the real failure instead of the wrapper.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only tells the compiler this path
            // ends, which is why no static final field is reported as possibly unassigned on the
            // exceptional path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Retrieves a parameter value by its logical key.
     *
     * @param key the parameter identifier
     * @return the parameter value, or a default value for keys without a specific mapping
     */
    /** The name FileStorage reads parameters by; the same lookup as getValue. */
    public static Object getParameter(ParameterKey key) {
        // Delegates with no checks of its own, so a null key, the fallback string for unmapped
        // ordinals and the mixed return types all behave exactly as in getValue.
        return getValue(key);
    }

    /**
     * Dispatch depends only on the key's position in ParameterKey. Inserting, removing or
     * reordering constants in that enum therefore changes which value each key gets, with no
     * compile error. A null key throws NullPointerException at key.ordinal(). Path keys return the
     * fields filled at load, while string keys call getString again on every lookup.
     */
    public static Object getValue(ParameterKey key) {
        int ordinal = key.ordinal();
        // The cases are split across four nested switches. An ordinal missing from one switch
        // falls to that switch's default, which opens the next one. Ordinal 12 matches nothing in
        // 0 to 11, 13 to 250, 263 to 339 or 345 to 349, so it reaches the final default.
        switch (ordinal) {
            // Return types vary by key: mostly String, but there are also Long (86 to 88, 128,
            // 170), Integer (140), Environment (146) and CharSequence (116). Callers must cast to
            // the matching type.
            case 0:
                // Ordinals 0 to 7 each return a fresh lookup. The keys are negative longs
                // unrelated to the ordinal, so linking a case to its text needs the key, not the
                // case number.
                return DeobfuscatorHelper.getString(-1444017050L, StringTable.encodedStrings);
            case 1:
                return DeobfuscatorHelper.getString(-65868526490L, StringTable.encodedStrings);
            case 2:
                return DeobfuscatorHelper.getString(-121703101338L, StringTable.encodedStrings);
            case 3:
                return DeobfuscatorHelper.getString(-143177937818L, StringTable.encodedStrings);
            case 4:
                return DeobfuscatorHelper.getString(-173242708890L, StringTable.encodedStrings);
            case 5:
                return DeobfuscatorHelper.getString(-207602447258L, StringTable.encodedStrings);
            case 6:
                return DeobfuscatorHelper.getString(-246257152922L, StringTable.encodedStrings);
            case 7:
                return DeobfuscatorHelper.getString(-263437022106L, StringTable.encodedStrings);
            case 8:
                // Ordinals 8 to 11 return fields set in the static initializer, so every call for
                // these keys returns the same String instance.
                return authPathV3;
            case 9:
                return authPathV2;
            case 10:
                return notificationPathV2;
            case 11:
                return notificationPathV2Alt;
            // Covers every ordinal not matched above, including 12, and hands it to the switch
            // below for 13 to 250.
            default:
                switch (ordinal) {
                    case 13:
                        // Ordinals 13 to 27 map one-to-one onto path fields, in an order that
                        // differs from the field declarations: 23 is notificationPathFourth and 24
                        // is notificationPathV1.
                        return authSigningPath;
                    case 14:
                        return authSigningPathLong;
                    case 15:
                        return filePath;
                    case 16:
                        return eventsPath;
                    case 17:
                        return eventsPathAlt;
                    case 18:
                        return signingPath;
                    case 19:
                        return notificationPathShort;
                    case 20:
                        return signingPathAlt;
                    case 21:
                        return notificationPathAlt;
                    case 22:
                        return notificationPathThird;
                    case 23:
                        return notificationPathFourth;
                    case 24:
                        return notificationPathV1;
                    case 25:
                        return notificationSigningPath;
                    case 26:
                        return notificationSigningPathAlt;
                    case 27:
                        return notificationPathFifth;
                    case 28:
                        // From 28 on, most cases return lookups again, broken up by a few fields
                        // and boxed numbers at fixed ordinals.
                        return DeobfuscatorHelper.getString(-310681662362L, StringTable.encodedStrings);
                    case 29:
                        return DeobfuscatorHelper.getString(-418055844762L, StringTable.encodedStrings);
                    case 30:
                        return DeobfuscatorHelper.getString(-516840092570L, StringTable.encodedStrings);
                    case 31:
                        return DeobfuscatorHelper.getString(-1603466818458L, StringTable.encodedStrings);
                    case 32:
                        return DeobfuscatorHelper.getString(-2612784133018L, StringTable.encodedStrings);
                    case 33:
                        return DeobfuscatorHelper.getString(-3033690928026L, StringTable.encodedStrings);
                    case 34:
                        return DeobfuscatorHelper.getString(-3278504063898L, StringTable.encodedStrings);
                    case 35:
                        return DeobfuscatorHelper.getString(-3553381970842L, StringTable.encodedStrings);
                    case 36:
                        return DeobfuscatorHelper.getString(-4429555299226L, StringTable.encodedStrings);
                    case 37:
                        // Keys are not sorted by ordinal: 37 uses a key far from its neighbors, as
                        // do 76 to 85. A key's position in this list says nothing about which
                        // ordinal it serves.
                        return DeobfuscatorHelper.getString(-27850011964314L, StringTable.encodedStrings);
                    case 38:
                        return DeobfuscatorHelper.getString(-4528339547034L, StringTable.encodedStrings);
                    case 39:
                        return DeobfuscatorHelper.getString(-4871936930714L, StringTable.encodedStrings);
                    case 40:
                        return DeobfuscatorHelper.getString(-4962131243930L, StringTable.encodedStrings);
                    case 41:
                        return DeobfuscatorHelper.getString(-5632146142106L, StringTable.encodedStrings);
                    case 42:
                        return DeobfuscatorHelper.getString(-5756700193690L, StringTable.encodedStrings);
                    case 43:
                        return DeobfuscatorHelper.getString(-6010103264154L, StringTable.encodedStrings);
                    case 44:
                        return DeobfuscatorHelper.getString(-6254916400026L, StringTable.encodedStrings);
                    case 45:
                        return DeobfuscatorHelper.getString(-6619988620186L, StringTable.encodedStrings);
                    case 46:
                        return DeobfuscatorHelper.getString(-6864801756058L, StringTable.encodedStrings);
                    case 47:
                        return DeobfuscatorHelper.getString(-6980765873050L, StringTable.encodedStrings);
                    case 48:
                        return DeobfuscatorHelper.getString(-7066665218970L, StringTable.encodedStrings);
                    case 49:
                        return DeobfuscatorHelper.getString(-7225579008922L, StringTable.encodedStrings);
                    case 50:
                        return DeobfuscatorHelper.getString(-7302888420250L, StringTable.encodedStrings);
                    case 51:
                        return DeobfuscatorHelper.getString(-7423147504538L, StringTable.encodedStrings);
                    case 52:
                        return DeobfuscatorHelper.getString(-7599241163674L, StringTable.encodedStrings);
                    case 53:
                        return DeobfuscatorHelper.getString(-7878414037914L, StringTable.encodedStrings);
                    case 54:
                        return DeobfuscatorHelper.getString(-8234896323482L, StringTable.encodedStrings);
                    case 55:
                        return DeobfuscatorHelper.getString(-8385220178842L, StringTable.encodedStrings);
                    case 56:
                        return DeobfuscatorHelper.getString(-8531249066906L, StringTable.encodedStrings);
                    case 57:
                        return DeobfuscatorHelper.getString(-8870551483290L, StringTable.encodedStrings);
                    case 58:
                        return DeobfuscatorHelper.getString(-9604990890906L, StringTable.encodedStrings);
                    case 59:
                        return DeobfuscatorHelper.getString(-9995832914842L, StringTable.encodedStrings);
                    case 60:
                        return DeobfuscatorHelper.getString(-10442509513626L, StringTable.encodedStrings);
                    case 61:
                        return DeobfuscatorHelper.getString(-10536998794138L, StringTable.encodedStrings);
                    case 62:
                        return DeobfuscatorHelper.getString(-10820466635674L, StringTable.encodedStrings);
                    case 63:
                        return DeobfuscatorHelper.getString(-11005150229402L, StringTable.encodedStrings);
                    case 64:
                        return DeobfuscatorHelper.getString(-11091049575322L, StringTable.encodedStrings);
                    case 65:
                        return DeobfuscatorHelper.getString(-11198423757722L, StringTable.encodedStrings);
                    case 66:
                        return DeobfuscatorHelper.getString(-11456121795482L, StringTable.encodedStrings);
                    case 67:
                        return DeobfuscatorHelper.getString(-11834078917530L, StringTable.encodedStrings);
                    case 68:
                        return DeobfuscatorHelper.getString(-11932863165338L, StringTable.encodedStrings);
                    case 69:
                        return DeobfuscatorHelper.getString(-12443964273562L, StringTable.encodedStrings);
                    case 70:
                        return DeobfuscatorHelper.getString(-12688777409434L, StringTable.encodedStrings);
                    case 71:
                        return DeobfuscatorHelper.getString(-12809036493722L, StringTable.encodedStrings);
                    case 72:
                        return DeobfuscatorHelper.getString(-12916410676122L, StringTable.encodedStrings);
                    case 73:
                        return DeobfuscatorHelper.getString(-13126864073626L, StringTable.encodedStrings);
                    case 74:
                        return DeobfuscatorHelper.getString(-13522001064858L, StringTable.encodedStrings);
                    case 75:
                        // Returns the cached string form of environment rather than calling
                        // getValue on the enum again.
                        return environmentName;
                    case 76:
                        return DeobfuscatorHelper.getString(-28026105623450L, StringTable.encodedStrings);
                    case 77:
                        return DeobfuscatorHelper.getString(-30319618159514L, StringTable.encodedStrings);
                    case 78:
                        return DeobfuscatorHelper.getString(-8496889328538L, StringTable.encodedStrings);
                    case 79:
                        return DeobfuscatorHelper.getString(-4317886149530L, StringTable.encodedStrings);
                    case 80:
                        return DeobfuscatorHelper.getString(-4343655953306L, StringTable.encodedStrings);
                    case 81:
                        return DeobfuscatorHelper.getString(-4390900593562L, StringTable.encodedStrings);
                    case 82:
                        return DeobfuscatorHelper.getString(-4399490528154L, StringTable.encodedStrings);
                    case 83:
                        return DeobfuscatorHelper.getString(-4403785495450L, StringTable.encodedStrings);
                    case 84:
                        return DeobfuscatorHelper.getString(-4416670397338L, StringTable.encodedStrings);
                    case 85:
                        return DeobfuscatorHelper.getString(-30465647047578L, StringTable.encodedStrings);
                    case 86:
                        // Each of 86, 87 and 88 boxes the same literal into a Long. Casting the
                        // result to Integer throws ClassCastException, so callers must go through
                        // Long.
                        return 60000L;
                    case 87:
                        return 60000L;
                    case 88:
                        return 60000L;
                    case 89:
                        return DeobfuscatorHelper.getString(-13620785312666L, StringTable.encodedStrings);
                    case 90:
                        return DeobfuscatorHelper.getString(-13642260149146L, StringTable.encodedStrings);
                    case 91:
                        return DeobfuscatorHelper.getString(-13706684658586L, StringTable.encodedStrings);
                    case 92:
                        return DeobfuscatorHelper.getString(-13771109168026L, StringTable.encodedStrings);
                    case 93:
                        return DeobfuscatorHelper.getString(-13861303481242L, StringTable.encodedStrings);
                    case 94:
                        return DeobfuscatorHelper.getString(-13908548121498L, StringTable.encodedStrings);
                    case 95:
                        return DeobfuscatorHelper.getString(-13960087729050L, StringTable.encodedStrings);
                    case 96:
                        return DeobfuscatorHelper.getString(-13981562565530L, StringTable.encodedStrings);
                    case 97:
                        return DeobfuscatorHelper.getString(-14041692107674L, StringTable.encodedStrings);
                    case 98:
                        return DeobfuscatorHelper.getString(-14101821649818L, StringTable.encodedStrings);
                    case 99:
                        return DeobfuscatorHelper.getString(-14174836093850L, StringTable.encodedStrings);
                    case 100:
                        return DeobfuscatorHelper.getString(-14256440472474L, StringTable.encodedStrings);
                    case 101:
                        return DeobfuscatorHelper.getString(-14346634785690L, StringTable.encodedStrings);
                    case 102:
                        return DeobfuscatorHelper.getString(-14398174393242L, StringTable.encodedStrings);
                    case 103:
                        return DeobfuscatorHelper.getString(-14471188837274L, StringTable.encodedStrings);
                    case 104:
                        return DeobfuscatorHelper.getString(-14518433477530L, StringTable.encodedStrings);
                    case 105:
                        return DeobfuscatorHelper.getString(-14539908314010L, StringTable.encodedStrings);
                    case 106:
                        return DeobfuscatorHelper.getString(-14578563019674L, StringTable.encodedStrings);
                    case 107:
                        return DeobfuscatorHelper.getString(-14604332823450L, StringTable.encodedStrings);
                    case 108:
                        return DeobfuscatorHelper.getString(-14638692561818L, StringTable.encodedStrings);
                    case 109:
                        return DeobfuscatorHelper.getString(-14685937202074L, StringTable.encodedStrings);
                    case 110:
                        return DeobfuscatorHelper.getString(-14746066744218L, StringTable.encodedStrings);
                    case 111:
                        return DeobfuscatorHelper.getString(-14819081188250L, StringTable.encodedStrings);
                    case 112:
                        return DeobfuscatorHelper.getString(-14879210730394L, StringTable.encodedStrings);
                    case 113:
                        return DeobfuscatorHelper.getString(-14926455370650L, StringTable.encodedStrings);
                    case 114:
                        return DeobfuscatorHelper.getString(-14943635239834L, StringTable.encodedStrings);
                    case 115:
                        return DeobfuscatorHelper.getString(-15020944651162L, StringTable.encodedStrings);
                    case 116:
                        // Returns the CharSequence field set at load, the only case with that
                        // static type.
                        return separator;
                    case 117:
                        return DeobfuscatorHelper.getString(-15111138964378L, StringTable.encodedStrings);
                    case 118:
                        return DeobfuscatorHelper.getString(-15179858441114L, StringTable.encodedStrings);
                    case 119:
                        return DeobfuscatorHelper.getString(-15343067198362L, StringTable.encodedStrings);
                    case 120:
                        return DeobfuscatorHelper.getString(-30779179660186L, StringTable.encodedStrings);
                    case 121:
                        return DeobfuscatorHelper.getString(-30877963907994L, StringTable.encodedStrings);
                    case 122:
                        return DeobfuscatorHelper.getString(-15450441380762L, StringTable.encodedStrings);
                    case 123:
                        return DeobfuscatorHelper.getString(-15544930661274L, StringTable.encodedStrings);
                    case 124:
                        return DeobfuscatorHelper.getString(-15643714909082L, StringTable.encodedStrings);
                    case 125:
                        return DeobfuscatorHelper.getString(-15733909222298L, StringTable.encodedStrings);
                    case 126:
                        return DeobfuscatorHelper.getString(-15828398502810L, StringTable.encodedStrings);
                    case 127:
                        return DeobfuscatorHelper.getString(-15871348175770L, StringTable.encodedStrings);
                    case 128:
                        // Ordinal 128 returns Long 1 while ordinal 140 returns Integer 1. The two
                        // are not equal under equals, since Long.equals returns false for any
                        // Integer.
                        return 1L;
                    case 129:
                        return DeobfuscatorHelper.getString(-16051736802202L, StringTable.encodedStrings);
                    case 130:
                        return DeobfuscatorHelper.getString(-16141931115418L, StringTable.encodedStrings);
                    case 131:
                        return DeobfuscatorHelper.getString(-16240715363226L, StringTable.encodedStrings);
                    case 132:
                        return DeobfuscatorHelper.getString(-16300844905370L, StringTable.encodedStrings);
                    case 133:
                        return DeobfuscatorHelper.getString(-16305139872666L, StringTable.encodedStrings);
                    case 134:
                        return DeobfuscatorHelper.getString(-16373859349402L, StringTable.encodedStrings);
                    case 135:
                        return DeobfuscatorHelper.getString(-16382449283994L, StringTable.encodedStrings);
                    case 136:
                        return DeobfuscatorHelper.getString(-16391039218586L, StringTable.encodedStrings);
                    case 137:
                        return DeobfuscatorHelper.getString(-16399629153178L, StringTable.encodedStrings);
                    case 138:
                        return DeobfuscatorHelper.getString(-16408219087770L, StringTable.encodedStrings);
                    case 139:
                        return DeobfuscatorHelper.getString(-16416809022362L, StringTable.encodedStrings);
                    case 140:
                        // Autoboxed to Integer because the literal has no L suffix.
                        return 1;
                    case 141:
                        return DeobfuscatorHelper.getString(-16433988891546L, StringTable.encodedStrings);
                    case 142:
                        return DeobfuscatorHelper.getString(-16451168760730L, StringTable.encodedStrings);
                    case 143:
                        return DeobfuscatorHelper.getString(-16481233531802L, StringTable.encodedStrings);
                    case 144:
                        return DeobfuscatorHelper.getString(-16515593270170L, StringTable.encodedStrings);
                    case 145:
                        return DeobfuscatorHelper.getString(-16554247975834L, StringTable.encodedStrings);
                    case 146:
                        // Returns the enum constant itself, unlike ordinal 75, which returns its
                        // string.
                        return environment;
                    case 147:
                        return DeobfuscatorHelper.getString(-16584312746906L, StringTable.encodedStrings);
                    case 148:
                        return DeobfuscatorHelper.getString(-16618672485274L, StringTable.encodedStrings);
                    case 149:
                        return DeobfuscatorHelper.getString(-16721751700378L, StringTable.encodedStrings);
                    case 150:
                        return DeobfuscatorHelper.getString(-16820535948186L, StringTable.encodedStrings);
                    case 151:
                        return DeobfuscatorHelper.getString(-16940795032474L, StringTable.encodedStrings);
                    case 152:
                        return DeobfuscatorHelper.getString(-17056759149466L, StringTable.encodedStrings);
                    case 153:
                        return DeobfuscatorHelper.getString(-17172723266458L, StringTable.encodedStrings);
                    case 154:
                        return DeobfuscatorHelper.getString(-17284392416154L, StringTable.encodedStrings);
                    case 155:
                        return DeobfuscatorHelper.getString(-17456191107994L, StringTable.encodedStrings);
                    case 156:
                        return DeobfuscatorHelper.getString(-17537795486618L, StringTable.encodedStrings);
                    case 157:
                        return DeobfuscatorHelper.getString(-17597925028762L, StringTable.encodedStrings);
                    case 158:
                        return DeobfuscatorHelper.getString(-17615104897946L, StringTable.encodedStrings);
                    case 159:
                        return DeobfuscatorHelper.getString(-17645169669018L, StringTable.encodedStrings);
                    case 160:
                        return DeobfuscatorHelper.getString(-17666644505498L, StringTable.encodedStrings);
                    case 161:
                        return DeobfuscatorHelper.getString(-17709594178458L, StringTable.encodedStrings);
                    case 162:
                        return DeobfuscatorHelper.getString(-17808378426266L, StringTable.encodedStrings);
                    case 163:
                        return DeobfuscatorHelper.getString(-17816968360858L, StringTable.encodedStrings);
                    case 164:
                        return DeobfuscatorHelper.getString(-17825558295450L, StringTable.encodedStrings);
                    case 165:
                        return DeobfuscatorHelper.getString(-17834148230042L, StringTable.encodedStrings);
                    case 166:
                        return DeobfuscatorHelper.getString(-18134795940762L, StringTable.encodedStrings);
                    case 167:
                        return DeobfuscatorHelper.getString(-18169155679130L, StringTable.encodedStrings);
                    case 168:
                        return DeobfuscatorHelper.getString(-18177745613722L, StringTable.encodedStrings);
                    case 169:
                        return DeobfuscatorHelper.getString(-18237875155866L, StringTable.encodedStrings);
                    case 170:
                        // Same boxed Long value as ordinal 128.
                        return 1L;
                    case 171:
                        return DeobfuscatorHelper.getString(-18272234894234L, StringTable.encodedStrings);
                    case 172:
                        return DeobfuscatorHelper.getString(-18345249338266L, StringTable.encodedStrings);
                    case 173:
                        return DeobfuscatorHelper.getString(-18405378880410L, StringTable.encodedStrings);
                    case 174:
                        return DeobfuscatorHelper.getString(-18444033586074L, StringTable.encodedStrings);
                    case 175:
                        return DeobfuscatorHelper.getString(-18512753062810L, StringTable.encodedStrings);
                    case 176:
                        return DeobfuscatorHelper.getString(-18538522866586L, StringTable.encodedStrings);
                    case 177:
                        return DeobfuscatorHelper.getString(-18559997703066L, StringTable.encodedStrings);
                    case 178:
                        return DeobfuscatorHelper.getString(-18753271231386L, StringTable.encodedStrings);
                    case 179:
                        return DeobfuscatorHelper.getString(-18864940381082L, StringTable.encodedStrings);
                    case 180:
                        return DeobfuscatorHelper.getString(-19015264236442L, StringTable.encodedStrings);
                    case 181:
                        return DeobfuscatorHelper.getString(-19096868615066L, StringTable.encodedStrings);
                    case 182:
                        return DeobfuscatorHelper.getString(-19341681750938L, StringTable.encodedStrings);
                    case 183:
                        return DeobfuscatorHelper.getString(-19436171031450L, StringTable.encodedStrings);
                    case 184:
                        return DeobfuscatorHelper.getString(-19590789854106L, StringTable.encodedStrings);
                    case 185:
                        return DeobfuscatorHelper.getString(-19620854625178L, StringTable.encodedStrings);
                    case 186:
                        return DeobfuscatorHelper.getString(-19663804298138L, StringTable.encodedStrings);
                    case 187:
                        return DeobfuscatorHelper.getString(-19753998611354L, StringTable.encodedStrings);
                    case 188:
                        return DeobfuscatorHelper.getString(-19882847630234L, StringTable.encodedStrings);
                    case 189:
                        return DeobfuscatorHelper.getString(-19947272139674L, StringTable.encodedStrings);
                    case 190:
                        return DeobfuscatorHelper.getString(-20037466452890L, StringTable.encodedStrings);
                    case 191:
                        return DeobfuscatorHelper.getString(-20127660766106L, StringTable.encodedStrings);
                    case 192:
                        return DeobfuscatorHelper.getString(-20153430569882L, StringTable.encodedStrings);
                    case 193:
                        return DeobfuscatorHelper.getString(-20196380242842L, StringTable.encodedStrings);
                    case 194:
                        return DeobfuscatorHelper.getString(-20265099719578L, StringTable.encodedStrings);
                    case 195:
                        return DeobfuscatorHelper.getString(-20333819196314L, StringTable.encodedStrings);
                    case 196:
                        return DeobfuscatorHelper.getString(-20393948738458L, StringTable.encodedStrings);
                    case 197:
                        return DeobfuscatorHelper.getString(-20449783313306L, StringTable.encodedStrings);
                    case 198:
                        return DeobfuscatorHelper.getString(-20505617888154L, StringTable.encodedStrings);
                    case 199:
                        return DeobfuscatorHelper.getString(-20565747430298L, StringTable.encodedStrings);
                    case 200:
                        return DeobfuscatorHelper.getString(-20647351808922L, StringTable.encodedStrings);
                    case 201:
                        return DeobfuscatorHelper.getString(-20806265598874L, StringTable.encodedStrings);
                    case 202:
                        return DeobfuscatorHelper.getString(-20857805206426L, StringTable.encodedStrings);
                    case 203:
                        return DeobfuscatorHelper.getString(-20965179388826L, StringTable.encodedStrings);
                    case 204:
                        return DeobfuscatorHelper.getString(-21059668669338L, StringTable.encodedStrings);
                    case 205:
                        return DeobfuscatorHelper.getString(-21076848538522L, StringTable.encodedStrings);
                    case 206:
                        return DeobfuscatorHelper.getString(-21089733440410L, StringTable.encodedStrings);
                    case 207:
                        return DeobfuscatorHelper.getString(-21115503244186L, StringTable.encodedStrings);
                    case 208:
                        return DeobfuscatorHelper.getString(-21128388146074L, StringTable.encodedStrings);
                    case 209:
                        return DeobfuscatorHelper.getString(-21141273047962L, StringTable.encodedStrings);
                    case 210:
                        return DeobfuscatorHelper.getString(-21167042851738L, StringTable.encodedStrings);
                    case 211:
                        return DeobfuscatorHelper.getString(-21179927753626L, StringTable.encodedStrings);
                    case 212:
                        return DeobfuscatorHelper.getString(-21244352263066L, StringTable.encodedStrings);
                    case 213:
                        return DeobfuscatorHelper.getString(-21368906314650L, StringTable.encodedStrings);
                    case 214:
                        return DeobfuscatorHelper.getString(-21463395595162L, StringTable.encodedStrings);
                    case 215:
                        return DeobfuscatorHelper.getString(-21557884875674L, StringTable.encodedStrings);
                    case 216:
                        return DeobfuscatorHelper.getString(-21648079188890L, StringTable.encodedStrings);
                    case 217:
                        return DeobfuscatorHelper.getString(-21695323829146L, StringTable.encodedStrings);
                    case 218:
                        return DeobfuscatorHelper.getString(-21729683567514L, StringTable.encodedStrings);
                    case 219:
                        return DeobfuscatorHelper.getString(-21759748338586L, StringTable.encodedStrings);
                    case 220:
                        return DeobfuscatorHelper.getString(-21789813109658L, StringTable.encodedStrings);
                    case 221:
                        return DeobfuscatorHelper.getString(-21828467815322L, StringTable.encodedStrings);
                    case 222:
                        return DeobfuscatorHelper.getString(-21858532586394L, StringTable.encodedStrings);
                    case 223:
                        return DeobfuscatorHelper.getString(-21871417488282L, StringTable.encodedStrings);
                    case 224:
                        return DeobfuscatorHelper.getString(-21884302390170L, StringTable.encodedStrings);
                    case 225:
                        return DeobfuscatorHelper.getString(-21897187292058L, StringTable.encodedStrings);
                    case 226:
                        return DeobfuscatorHelper.getString(-21905777226650L, StringTable.encodedStrings);
                    case 227:
                        return DeobfuscatorHelper.getString(-21991676572570L, StringTable.encodedStrings);
                    case 228:
                        // Keys for 227 to 250 alternate up and down instead of rising, so adjacent
                        // cases cannot be assumed to use adjacent keys.
                        return DeobfuscatorHelper.getString(-21961611801498L, StringTable.encodedStrings);
                    case 229:
                        return DeobfuscatorHelper.getString(-22034626245530L, StringTable.encodedStrings);
                    case 230:
                        return DeobfuscatorHelper.getString(-22026036310938L, StringTable.encodedStrings);
                    case 231:
                        return DeobfuscatorHelper.getString(-22068985983898L, StringTable.encodedStrings);
                    case 232:
                        return DeobfuscatorHelper.getString(-22043216180122L, StringTable.encodedStrings);
                    case 233:
                        return DeobfuscatorHelper.getString(-22094755787674L, StringTable.encodedStrings);
                    case 234:
                        return DeobfuscatorHelper.getString(-22103345722266L, StringTable.encodedStrings);
                    case 235:
                        return DeobfuscatorHelper.getString(-22137705460634L, StringTable.encodedStrings);
                    case 236:
                        return DeobfuscatorHelper.getString(-22111935656858L, StringTable.encodedStrings);
                    case 237:
                        return DeobfuscatorHelper.getString(-22163475264410L, StringTable.encodedStrings);
                    case 238:
                        return DeobfuscatorHelper.getString(-22172065199002L, StringTable.encodedStrings);
                    case 239:
                        return DeobfuscatorHelper.getString(-22180655133594L, StringTable.encodedStrings);
                    case 240:
                        return DeobfuscatorHelper.getString(-22215014871962L, StringTable.encodedStrings);
                    case 241:
                        return DeobfuscatorHelper.getString(-22253669577626L, StringTable.encodedStrings);
                    case 242:
                        return DeobfuscatorHelper.getString(-22245079643034L, StringTable.encodedStrings);
                    case 243:
                        return DeobfuscatorHelper.getString(-22262259512218L, StringTable.encodedStrings);
                    case 244:
                        return DeobfuscatorHelper.getString(-22292324283290L, StringTable.encodedStrings);
                    case 245:
                        return DeobfuscatorHelper.getString(-22330978988954L, StringTable.encodedStrings);
                    case 246:
                        return DeobfuscatorHelper.getString(-22322389054362L, StringTable.encodedStrings);
                    case 247:
                        return DeobfuscatorHelper.getString(-22373928661914L, StringTable.encodedStrings);
                    case 248:
                        return DeobfuscatorHelper.getString(-22382518596506L, StringTable.encodedStrings);
                    case 249:
                        return DeobfuscatorHelper.getString(-22356748792730L, StringTable.encodedStrings);
                    case 250:
                        return DeobfuscatorHelper.getString(-22339568923546L, StringTable.encodedStrings);
                    // Ordinals 251 to 262 have no case here or in the next switch, so they go on
                    // to the fallback string at the very end.
                    default:
                        switch (ordinal) {
                            // Third switch: ordinals 263 to 339, all lookups.
                            case 263:
                                return DeobfuscatorHelper.getString(-22391108531098L, StringTable.encodedStrings);
                            case 264:
                                return DeobfuscatorHelper.getString(-22519957549978L, StringTable.encodedStrings);
                            case 265:
                                return DeobfuscatorHelper.getString(-22532842451866L, StringTable.encodedStrings);
                            case 266:
                                return DeobfuscatorHelper.getString(-22605856895898L, StringTable.encodedStrings);
                            case 267:
                                return DeobfuscatorHelper.getString(-22696051209114L, StringTable.encodedStrings);
                            case 268:
                                return DeobfuscatorHelper.getString(-22769065653146L, StringTable.encodedStrings);
                            case 269:
                                return DeobfuscatorHelper.getString(-22807720358810L, StringTable.encodedStrings);
                            case 270:
                                return DeobfuscatorHelper.getString(-22850670031770L, StringTable.encodedStrings);
                            case 271:
                                return DeobfuscatorHelper.getString(-22936569377690L, StringTable.encodedStrings);
                            case 272:
                                return DeobfuscatorHelper.getString(-23005288854426L, StringTable.encodedStrings);
                            case 273:
                                return DeobfuscatorHelper.getString(-23095483167642L, StringTable.encodedStrings);
                            case 274:
                                return DeobfuscatorHelper.getString(-23177087546266L, StringTable.encodedStrings);
                            case 275:
                                return DeobfuscatorHelper.getString(-23250101990298L, StringTable.encodedStrings);
                            case 276:
                                return DeobfuscatorHelper.getString(-23301641597850L, StringTable.encodedStrings);
                            case 277:
                                return DeobfuscatorHelper.getString(-23336001336218L, StringTable.encodedStrings);
                            case 278:
                                return DeobfuscatorHelper.getString(-23439080551322L, StringTable.encodedStrings);
                            case 279:
                                return DeobfuscatorHelper.getString(-23533569831834L, StringTable.encodedStrings);
                            case 280:
                                return DeobfuscatorHelper.getString(-23615174210458L, StringTable.encodedStrings);
                            case 281:
                                return DeobfuscatorHelper.getString(-23782677935002L, StringTable.encodedStrings);
                            case 282:
                                return DeobfuscatorHelper.getString(-23851397411738L, StringTable.encodedStrings);
                            case 283:
                                return DeobfuscatorHelper.getString(-23958771594138L, StringTable.encodedStrings);
                            case 284:
                                return DeobfuscatorHelper.getString(-24066145776538L, StringTable.encodedStrings);
                            case 285:
                                return DeobfuscatorHelper.getString(-24212174664602L, StringTable.encodedStrings);
                            case 286:
                                return DeobfuscatorHelper.getString(-24315253879706L, StringTable.encodedStrings);
                            case 287:
                                return DeobfuscatorHelper.getString(-24409743160218L, StringTable.encodedStrings);
                            case 288:
                                return DeobfuscatorHelper.getString(-24495642506138L, StringTable.encodedStrings);
                            case 289:
                                return DeobfuscatorHelper.getString(-24572951917466L, StringTable.encodedStrings);
                            case 290:
                                return DeobfuscatorHelper.getString(-24800585184154L, StringTable.encodedStrings);
                            case 291:
                                return DeobfuscatorHelper.getString(-24676031132570L, StringTable.encodedStrings);
                            case 292:
                                return DeobfuscatorHelper.getString(-25053988254618L, StringTable.encodedStrings);
                            case 293:
                                return DeobfuscatorHelper.getString(-24959498974106L, StringTable.encodedStrings);
                            case 294:
                                return DeobfuscatorHelper.getString(-24895074464666L, StringTable.encodedStrings);
                            case 295:
                                return DeobfuscatorHelper.getString(-25122707731354L, StringTable.encodedStrings);
                            case 296:
                                return DeobfuscatorHelper.getString(-25011038581658L, StringTable.encodedStrings);
                            case 297:
                                return DeobfuscatorHelper.getString(-25182837273498L, StringTable.encodedStrings);
                            case 298:
                                return DeobfuscatorHelper.getString(-25268736619418L, StringTable.encodedStrings);
                            case 299:
                                return DeobfuscatorHelper.getString(-25388995703706L, StringTable.encodedStrings);
                            case 300:
                                return DeobfuscatorHelper.getString(-25925866615706L, StringTable.encodedStrings);
                            case 301:
                                return DeobfuscatorHelper.getString(-26097665307546L, StringTable.encodedStrings);
                            case 302:
                                return DeobfuscatorHelper.getString(-26303823737754L, StringTable.encodedStrings);
                            case 303:
                                return DeobfuscatorHelper.getString(-26582996611994L, StringTable.encodedStrings);
                            case 304:
                                return DeobfuscatorHelper.getString(-26870759420826L, StringTable.encodedStrings);
                            case 305:
                                return DeobfuscatorHelper.getString(-27012493341594L, StringTable.encodedStrings);
                            case 306:
                                return DeobfuscatorHelper.getString(-27201471902618L, StringTable.encodedStrings);
                            case 307:
                                return DeobfuscatorHelper.getString(-27304551117722L, StringTable.encodedStrings);
                            case 308:
                                return DeobfuscatorHelper.getString(-27338910856090L, StringTable.encodedStrings);
                            case 309:
                                return DeobfuscatorHelper.getString(-27433400136602L, StringTable.encodedStrings);
                            case 310:
                                return DeobfuscatorHelper.getString(-27527889417114L, StringTable.encodedStrings);
                            case 311:
                                return DeobfuscatorHelper.getString(-27618083730330L, StringTable.encodedStrings);
                            case 312:
                                return DeobfuscatorHelper.getString(-27691098174362L, StringTable.encodedStrings);
                            case 313:
                                return DeobfuscatorHelper.getString(-27716867978138L, StringTable.encodedStrings);
                            case 314:
                                return DeobfuscatorHelper.getString(-27776997520282L, StringTable.encodedStrings);
                            case 315:
                                return DeobfuscatorHelper.getString(-28017515688858L, StringTable.encodedStrings);
                            case 316:
                                return DeobfuscatorHelper.getString(-28395472810906L, StringTable.encodedStrings);
                            case 317:
                                return DeobfuscatorHelper.getString(-28412652680090L, StringTable.encodedStrings);
                            case 318:
                                return DeobfuscatorHelper.getString(-28429832549274L, StringTable.encodedStrings);
                            case 319:
                                return DeobfuscatorHelper.getString(-28477077189530L, StringTable.encodedStrings);
                            case 320:
                                return DeobfuscatorHelper.getString(-28584451371930L, StringTable.encodedStrings);
                            case 321:
                                return DeobfuscatorHelper.getString(-28691825554330L, StringTable.encodedStrings);
                            case 322:
                                return DeobfuscatorHelper.getString(-28842149409690L, StringTable.encodedStrings);
                            case 323:
                                return DeobfuscatorHelper.getString(-28953818559386L, StringTable.encodedStrings);
                            case 324:
                                return DeobfuscatorHelper.getString(-29078372610970L, StringTable.encodedStrings);
                            case 325:
                                return DeobfuscatorHelper.getString(-29172861891482L, StringTable.encodedStrings);
                            case 326:
                                return DeobfuscatorHelper.getString(-29275941106586L, StringTable.encodedStrings);
                            case 327:
                                return DeobfuscatorHelper.getString(-29400495158170L, StringTable.encodedStrings);
                            case 328:
                                return DeobfuscatorHelper.getString(-29559408948122L, StringTable.encodedStrings);
                            case 329:
                                return DeobfuscatorHelper.getString(-29658193195930L, StringTable.encodedStrings);
                            case 330:
                                return DeobfuscatorHelper.getString(-29756977443738L, StringTable.encodedStrings);
                            case 331:
                                return DeobfuscatorHelper.getString(-29782747247514L, StringTable.encodedStrings);
                            case 332:
                                return DeobfuscatorHelper.getString(-29834286855066L, StringTable.encodedStrings);
                            case 333:
                                return DeobfuscatorHelper.getString(-29976020775834L, StringTable.encodedStrings);
                            case 334:
                                return DeobfuscatorHelper.getString(-30207949009818L, StringTable.encodedStrings);
                            case 335:
                                return DeobfuscatorHelper.getString(-30242308748186L, StringTable.encodedStrings);
                            case 336:
                                return DeobfuscatorHelper.getString(-30169294304154L, StringTable.encodedStrings);
                            case 337:
                                return DeobfuscatorHelper.getString(-30010380514202L, StringTable.encodedStrings);
                            case 338:
                                return DeobfuscatorHelper.getString(-30122049663898L, StringTable.encodedStrings);
                            case 339:
                                return DeobfuscatorHelper.getString(-30289553388442L, StringTable.encodedStrings);
                            // Ordinals 340 to 344 are skipped like 12 and 251 to 262 and fall to
                            // the last default.
                            default:
                                switch (ordinal) {
                                    // Fourth switch: 345, 346 and 349 return path fields, while
                                    // 347 and 348 return lookups.
                                    case 345:
                                        return pocRegisterPath;
                                    case 346:
                                        return recipientsPath;
                                    case 347:
                                        return DeobfuscatorHelper.getString(-12216331006874L, StringTable.encodedStrings);
                                    case 348:
                                        return DeobfuscatorHelper.getString(-30946683384730L, StringTable.encodedStrings);
                                    case 349:
                                        return notificationEventsPath;
                                    default:
                                        // Every ordinal without a case, including any above 349,
                                        // gets this one fallback string instead of an exception,
                                        // so a missing mapping shows up only as a wrong value at
                                        // the caller.
                                        return DeobfuscatorHelper.getString(-31204381422490L, StringTable.encodedStrings);
                                }
                        }
                }
        }
    }

    /**
     * Stores the flag with no validation. The initializer sets it to false, so logging stays off
     * until this is called, and the value holds until the next call or direct assignment.
     */
    public static void setLoggingEnabled(boolean enabled) {
        DeobfuscatorHelper.getString(-31350410310554L, StringTable.encodedStrings);
        Parameters.loggingEnabled = enabled;
    }

    /**
     * Reads the same public field that setLoggingEnabled writes, so a direct assignment to
     * loggingEnabled is seen here too.
     */
    public static boolean isLoggingEnabled() {
        DeobfuscatorHelper.getString(-31208676389786L, StringTable.encodedStrings);
        return loggingEnabled;
    }

    /**
     * Returns the regex file for the observation feature.
     * Implemented in native code.
     */
    public static native String getRegexObservationFile();

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased to Throwable, so it never fails, and the original
        // throwable is thrown unchanged. At the call site T is inferred as an unchecked type,
        // which lets checked exceptions such as ClassNotFoundException leave without a throws
        // clause. The RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
