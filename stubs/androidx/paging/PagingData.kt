// Stand-in for androidx.paging's PagingData (paging-common is not served): one generation of a paged list, which
// loads its pages by number; a new generation replaces it when its source changes.
package androidx.paging

class PagingData<T : Any>(
    /** Loads page [page], or returns null when there is no such page. */
    val loadPage: suspend (page: Int) -> List<T>?
)
