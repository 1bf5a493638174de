package G1.b.c.c

/** A Koin component, under the name its callers write (`: G1.b.c.c.a`). */
typealias a = org.koin.core.component.KoinComponent
