package G1.b.c

/** Koin, under the name its callers write (`getKoin(): G1.b.c.a`). */
typealias a = org.koin.core.Koin
