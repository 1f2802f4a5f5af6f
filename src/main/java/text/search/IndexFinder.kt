/*
 * Provides a two-argument function whose kind picks its work. Kinds 0 and 1 search a character
 * sequence from a start index for the first of several needles. Any other kind adds a coroutine
 * context element to a context. Kind 0 needs needles to be a CharArray and kind 1 needs a
 * List<String>. A search returns the match index and match length, or null when nothing matches.
 */
package text.search

import kotlin.coroutines.CoroutineContext

class IndexFinder(val needles: Any?,val ignoreCase: Boolean,val kind:Int):Function2<Any,Any,Any?> {
    override fun invoke(p1:Any,p2:Any):Any? {
        return when(kind) {
            0,1->indexOfAny(p1 as CharSequence,p2 as Int)
            else->(p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        }
    }

    fun indexOfAny(sequence:CharSequence, startIndex:Int):Pair<Int,Any>? {
        val result=when(kind) {
            0->sequence.indexOfAny(needles as CharArray,startIndex,ignoreCase).takeIf { it >= 0 }?.let { Pair(it,1) }
            else->{
                val needles=needles as List<String>
                val match=
                    if(!ignoreCase&&needles.size==1) {
                        val needle=needles.single()
                        val index=sequence.indexOf(needle,startIndex)
                        if(index<0) null else Pair(index,needle)
                    }else findAnyOf(sequence,needles,startIndex)
                match?.let { Pair(it.first,it.second.length) }
            }
        }
        return result
    }

    // Scans forward from startIndex for the first position where any of the strings matches
    private fun findAnyOf(sequence:CharSequence,strings:List<String>,startIndex:Int):Pair<Int,String>? {
        // The range includes the length, so an empty string can match at the end. At each position
        // the first string in list order wins, so ["ab","abc"] in "xabc" gives (1,"ab"), which
        // becomes (1,2).
        for(index in startIndex.coerceAtLeast(0)..sequence.length) {
            val matching=strings.firstOrNull { it.regionMatches(0,sequence,index,it.length,ignoreCase) }
            if(matching!=null) return Pair(index,matching)
        }
        return null
    }
}
