package text.search;

import app.pay.Checks;

import collect.EmptyMapSingleton;

import common.ValuePair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import shared.MapHelpers;

public abstract class Maps extends MapHelpers {
    /**
     * No pairs gives the shared empty map. Otherwise a LinkedHashMap follows argument order, and a
     * repeated key keeps its first position but takes the last value.
     */
    public static final Map mapOf(ValuePair... pairs) {
        Map linkedHashMap;
        if (pairs.length > 0) {
            linkedHashMap = new LinkedHashMap(MapHelpers.mapCapacity(pairs.length));
            for (ValuePair pair : pairs) {
                linkedHashMap.put(pair.first, pair.second);
            }
        } else {
            linkedHashMap = EmptyMapSingleton.INSTANCE;
        }
        return linkedHashMap;
    }

    /**
     * The result depends on size: the empty singleton, an immutable singletonMap for one pair, or
     * a LinkedHashMap. Callers must not write to it.
     */
    public static final Map toMapFromPairs(ArrayList pairs) {
        Map result = EmptyMapSingleton.INSTANCE;
        int size = pairs.size();
        if (size != 0) {
            if (size != 1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapHelpers.mapCapacity(pairs.size()));
                result = linkedHashMap;
                putAllPairs(pairs, linkedHashMap);
            } else {
                ValuePair pair = (ValuePair) pairs.get(0);
                Checks.checkNotNullParameter(pair, "pair");
                result = Collections.singletonMap(pair.first, pair.second);
                Checks.checkNotNullExpressionValue(result, "singletonMap(pair.first, pair.second)");
            }
        }
        return result;
    }

    public static final void putAllPairs(ArrayList pairs, LinkedHashMap map) {
        for (ValuePair pair : (ArrayList<ValuePair>) pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /**
     * Same size rule as toMapFromPairs; only two or more entries give an insertion-ordered copy.
     */
    public static final Map toMap(Map map) {
        Checks.checkNotNullParameter(map, "<this>");
        int size = map.size();
        return size != 0 ? size != 1 ? toMutableMap(map) : MapHelpers.toSingletonMap(map) : EmptyMapSingleton.INSTANCE;
    }

    public static final LinkedHashMap toMutableMap(Map map) {
        Checks.checkNotNullParameter(map, "<this>");
        return new LinkedHashMap(map);
    }
}
