/*
 * Builds maps whose implementation depends on size. No entries give MapsKt.emptyMap(). One entry
 * gives a singleton map in toMapFromPairs and toMap, but a LinkedHashMap in mapOf. More entries
 * give a LinkedHashMap that keeps insertion order. The empty and singleton results reject put, so
 * callers should not rely on modifying what these return.
 */
package text.search;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Maps {
    public static final Map mapOf(Pair... pairs) {
        Map linkedHashMap;
        if (pairs.length > 0) {
            linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
            for (Pair pair : pairs) {
                // A repeated key overwrites the earlier value but keeps its first position, so the
                // pairs (a,1), (b,2), (a,3) give {a=3, b=2}.
                linkedHashMap.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            linkedHashMap = MapsKt.emptyMap();
        }
        return linkedHashMap;
    }

    public static final Map toMapFromPairs(ArrayList pairs) {
        Map result = MapsKt.emptyMap();
        int size = pairs.size();
        if (size != 0) {
            // Size counts pairs, not distinct keys, so two pairs with the same key still take the
            // LinkedHashMap path and end as a single entry.
            if (size != 1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(pairs.size()));
                result = linkedHashMap;
                putAllPairs(pairs, linkedHashMap);
            } else {
                Pair pair = (Pair) pairs.get(0);
                Intrinsics.checkNotNullParameter(pair, "pair");
                result = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                Intrinsics.checkNotNullExpressionValue(result, "singletonMap(pair.first, pair.second)");
            }
        }
        return result;
    }

    public static final void putAllPairs(ArrayList pairs, LinkedHashMap map) {
        for (Pair pair : (ArrayList<Pair>) pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static final Map toMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        int size = map.size();
        // Size 0 gives the shared empty map, size 1 a singleton copy, and anything larger a new
        // LinkedHashMap copy, so later changes to the source never show through.
        return size != 0 ? size != 1 ? toMutableMap(map) : MapsKt.toSingletonMap(map) : MapsKt.emptyMap();
    }

    public static final LinkedHashMap toMutableMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return new LinkedHashMap(map);
    }
}
