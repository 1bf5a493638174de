package com.microblink.entities.recognizers.blinkcard;

/**
 * Issuer list
 */
public enum CardIssuer {
    /** Other */
    Other,
    /** American Express */
    AmericanExpress,
    /** BMO bank * */
    BmoAbm,
    /** China T Union */
    ChinaTUnion,
    /** China UnionPay */
    ChinaUnionPay,
    /** CIBC Advantage Debit */
    CibcAdvantageDebit,
    /** CISS */
    Ciss,
    /** Diners Club International */
    DinersClubInternational,
    /** Diners Club US/Canada */
    DinersClubUsCanada,
    /** Discover Card */
    DiscoverCard,
    /** Hsbc */
    Hsbc,
    /** RuPay */
    RuPay,
    /** InterPayment */
    InterPayment,
    /** InstaPayment */
    InstaPayment,
    /** Jcb */
    Jcb,
    /** Laser */
    Laser,
    /** Maestro */
    Maestro,
    /** Dankort */
    Dankort,
    /** Mir */
    Mir,
    /** MasterCard */
    MasterCard,
    /** RBC client card */
    RbcClient,
    /** ScotiaBank */
    ScotiaBank,
    /** TD Ct Access */
    TdCtAccess,
    /** Troy */
    Troy,
    /** Visa */
    Visa,
    /** Uatp */
    Uatp,
    /** Verve */
    Verve,
}
