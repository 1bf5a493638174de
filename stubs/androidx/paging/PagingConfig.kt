// Stand-in for the unserved androidx.paging:paging-common library.
package androidx.paging

/**
 * How a Pager loads: the first load asks for initialLoadSize items, each later one for pageSize;
 * a new page is asked for once the list shown comes within pageSize items of a loaded end.
 */
class PagingConfig(
    val pageSize: Int,
    val initialLoadSize: Int = pageSize * 3
)
