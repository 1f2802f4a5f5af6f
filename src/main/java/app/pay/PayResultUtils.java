/*
 * Static helpers for a payment flow. They read "key={value};" result strings, keep a small
 * statistics record in preferences, check whether tracing is on, find a system emoji font
 * provider, read emoji metadata from a font buffer, skip redundant text updates and build IV-sized
 * random bytes. The statistics methods are synchronized on the class and share one preference key,
 * so each read, change and write of that record runs without interleaving. The trace check caches
 * its reflection results in static fields.
 */
package app.pay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Trace;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.provider.FontRequest;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.BigEndianReader;

import com.tortebex.phone.bean.ConfigBean;

import common.DataHolder;

import flatbuffer.MetadataTable;

import helper.PackageHelper;

import lock.SharedLock;

import runtime.Logger;

import session.PayContext;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import prefs.PrefUtils;

public abstract class PayResultUtils {
    public static volatile String lastRecordKey;
    public static volatile String lastRecordValue;
    public static int recordCount = 0;
    /**
     * Both are filled on the first reflective trace check and reused afterwards.
     */
    public static long traceTagApp = 0;
    public static Method isTagEnabledMethod = null;

    public static final SharedLock sharedLock = new SharedLock();
    public static ConfigBean configBean = null;

    public static String userId = "";

    public static String inviteUrl = "";

    /** 解析 key={value};key={value} 格式的字符串 */
    public static HashMap parseSegments(String raw) {
        // A value that contains ";" is cut at that point. For example
        // "resultStatus={9000};memo={}" yields resultStatus=9000 and memo as an empty string.
        String[] segments = raw.split(";");
        HashMap result = new HashMap<>();
        for (String segment : segments) {
            // A segment without "={" gives -1 here, and substring then throws, which parseResult
            // catches.
            int sep = segment.indexOf("={");
            String key = segment.substring(0, sep);
            String sepStr = key + "={";
            int begin = segment.indexOf(sepStr) + sepStr.length();
            // The value runs from just after the first "={" to the last "}" in the segment.
            int end = segment.lastIndexOf("}");
            result.put(key, segment.substring(begin, end));
        }
        return result;
    }

    /**
     * 解析支付结果字符串，提取 resultStatus / result / memo。
     */
    public static HashMap parseResult(PayContext context, String payResult) {
        // These defaults (status 6001, cancel memo) are only returned when parsing throws.
        int statusCode = 6001;
        HashMap map = new HashMap();
        map.put("resultStatus", Integer.toString(statusCode));
        map.put("memo", "用户取消");
        map.put("result", "");
        try {
            // On success the parsed map replaces the defaults rather than merging with them, so
            // keys missing from the input are missing from the result.
            map = parseSegments(payResult);
        } catch (Throwable t) {
            StatLogger.logException(context, "biz", "FormatResultEx", t);
        }
        return map;
    }

    /** 添加统计记录。*/
    synchronized public static void appendStat(Context ctx, String statString, String id) {
        Logger.log("RecordPref", "stat append " + id + " , " + statString);
        if (ctx == null || TextUtils.isEmpty(statString)) {
            return;
        }
        // A blank id becomes a random UUID, so the stat is still stored.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        DataHolder data = getStatRecord(ctx);
        LinkedHashMap<String, String> mapToWrite = (LinkedHashMap<String, String>) ((LinkedHashMap) data.data);
        // Once the record holds more than 20 entries it is emptied before the new one is added, so
        // it never grows past 21 entries.
        if (mapToWrite.size() > 20) {
            ((LinkedHashMap) data.data).clear();
        }
        ((LinkedHashMap) data.data).put(id, statString);
        // The record is read, changed and written under the same class lock, so concurrent appends
        // cannot lose each other's entries.
        saveStatRecord(ctx, data);
    }

    /** 删除值为给定内容的统计记录。*/
    synchronized public static void removeStat(Context ctx, String id) {
        Logger.log("RecordPref", "stat remove " + id);
        if (ctx == null) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            return;
        }
        DataHolder data = getStatRecord(ctx);
        LinkedHashMap<String, String> mapToRead = (LinkedHashMap<String, String>) ((LinkedHashMap) data.data);
        if (mapToRead.isEmpty()) {
            return;
        }

        // Matching is on the stored value, not the key, so every entry whose stat string equals id
        // is dropped.
        try {
            // Keys are gathered first and removed afterwards, because removing from the map while
            // iterating its entry set would throw.
            ArrayList<String> keysToRemove = new ArrayList<>();
            for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) ((LinkedHashMap) data.data)).entrySet()) {
                if (id.equals(entry.getValue())) {
                    keysToRemove.add(entry.getKey());
                }
            }
            for (String key : keysToRemove) {
                ((LinkedHashMap) data.data).remove(key);
            }
            saveStatRecord(ctx, data);

            keysToRemove.size();
        } catch (Throwable t) {
            Logger.logError(t);
            ((LinkedHashMap) data.data).size();
            // On any failure the stored record is overwritten with a fresh empty holder.
            DataHolder emptyData = new DataHolder(15);
            saveStatRecord(ctx, emptyData);
        }
    }

    /** 读取统计数据。*/
    synchronized public static DataHolder getStatRecord(Context ctx) {
        try {
            String raw = PrefUtils.read(ctx, null, "alipay_cashier_statistic_record", null);
            // A missing or empty stored string, or any read or parse error, yields a new
            // DataHolder(15).
            return TextUtils.isEmpty(raw) ? new DataHolder(15) : new DataHolder(raw);
        } catch (Throwable t) {
            Logger.logError(t);
        }
        return new DataHolder(15);
    }

    /** 写入统计数据。*/
    synchronized public static void saveStatRecord(Context ctx, DataHolder data) {
        try {
            // Write errors are only logged, so callers cannot tell whether the save succeeded.
            PrefUtils.write(ctx, null, "alipay_cashier_statistic_record", data.serialize());
        } catch (Throwable t) {
            Logger.logError(t);
        }
    }

    /** 从 key={value} 格式的字符串中提取指定键的值，失败时返回 "?"。*/
    public static String extractResultField(String content, String ident) {
        String fail = "?";
        try {
            // The key must begin the string or follow ";", and the lazy group stops at the first
            // "}". With "a={1};resultStatus={9000}" and ident "resultStatus", this returns "9000".
            String regex = "(^|;)" + ident + "=\\{([^}]*?)\\}";
            Matcher matcher = Pattern.compile(regex).matcher(content);
            if (matcher.find()) {
                return matcher.group(2);
            }
        } catch (Throwable t) {
            Logger.logError(t);
        }
        return fail;
    }

    /** 检测 Trace 是否启用。*/
    public static boolean isTraceEnabled() {
        try {
            // Trace.isEnabled is tried only while no reflective method is cached; if that API is
            // missing, the error falls through to reflection.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
            // fall through to reflection
        }
        boolean result = false;
        try {
            // After the first reflective lookup the method stays cached, so later calls skip
            // Trace.isEnabled and invoke it straight away.
            if (isTagEnabledMethod == null) {
                java.lang.reflect.Field fieldTagApp = Trace.class.getField("TRACE_TAG_APP");
                traceTagApp = fieldTagApp.getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            result = (Boolean)isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // Exceptions thrown by isTagEnabled itself are rethrown unchecked. Other reflection
            // failures are logged, and the method then returns false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException)cause;
                }

                throw new RuntimeException(cause);
            }

            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
        }

        return result;
    }

    /** 查找系统应用提供的表情字体并生成配置，找不到时返回 null。*/
    public static FontRequestEmojiCompatConfig createEmojiCompatConfig(Context context) {
        DataHolder holder = new DataHolder();
        PackageManager packageManager = context.getPackageManager();
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        PackageHelper helper = (PackageHelper) holder.data;
        // Providers that answer the LOAD_EMOJI_FONT action are scanned in query order, and the
        // first one from a system app is taken.
        Iterator iterator = helper.queryProviders(packageManager, new Intent("androidx.content.action.LOAD_EMOJI_FONT")).iterator();
        ProviderInfo info = null;
        while (iterator.hasNext()) {
            ProviderInfo candidate = helper.getProviderInfo((ResolveInfo) iterator.next());
            if (candidate != null) {
                ApplicationInfo applicationInfo = candidate.applicationInfo;
                // 只接受系统应用
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    info = candidate;
                    break;
                }
            }
        }
        FontRequest request;
        if (info != null) {
            try {
                // If the provider's package cannot be resolved, the error is logged as wtf and no
                // config is built.
                request = holder.buildFontRequest(info, packageManager);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                request = null;
            }
        } else {
            request = null;
        }
        return request != null ? new FontRequestEmojiCompatConfig(context, request) : null;
    }

    /** 在 ByteBuffer 中定位 meta 表并读取 Emji/emji 元数据。*/
    public static MetadataTable readMetadata(ByteBuffer buffer) throws IOException {
        // The duplicate has its own position and byte order, which starts big-endian as the font
        // header needs, so the caller's buffer is left untouched.
        ByteBuffer duplicate = buffer.duplicate();
        int index = 0;
        BigEndianReader reader = new BigEndianReader(0, duplicate);
        // This follows the OpenType header: a 4-byte version, a 16-bit table count, then 6 bytes
        // of search fields.
        reader.skip(4);
        ByteBuffer readerBuffer = reader.buffer;
        int tableCount = readerBuffer.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        reader.skip(6);
        int tableIndex = 0;
        long metaOffset;
        while (true) {
            if (tableIndex >= tableCount) {
                metaOffset = -1L;
                break;
            }
            // Each directory record is 16 bytes: tag, checksum (skipped), offset and length
            // (skipped).
            int tag = readerBuffer.getInt();
            reader.skip(4);
            metaOffset = reader.readUnsignedInt();
            reader.skip(4);
            // "meta"
            if (1835365473 == tag) {
                break;
            }
            tableIndex++;
        }
        if (metaOffset != -1L) {
            // Moves from the current position to the meta table. Its first 12 header bytes are
            // skipped to reach the count of data maps.
            reader.skip((int) (metaOffset - readerBuffer.position()));
            reader.skip(12);
            long tagCount = reader.readUnsignedInt();
            while (index < tagCount) {
                int tag = readerBuffer.getInt();
                long dataOffset = reader.readUnsignedInt();
                reader.readUnsignedInt();
                // "Emji" / "emji"
                if (1164798569 != tag && 1701669481 != tag) {
                    index++;
                    continue;
                }
                ((Buffer) duplicate).position((int) (dataOffset + metaOffset));
                MetadataTable table = new MetadataTable();
                duplicate.order(ByteOrder.LITTLE_ENDIAN);
                // FlatBuffers data is little-endian. The first int is the offset to the root
                // table, and the table's first int is subtracted to find its vtable, whose first
                // short is the vtable size. For example, position P with root offset 12 puts the
                // table at P+12, and a stored 6 there puts the vtable at P+6.
                int rootOffset = duplicate.getInt(duplicate.position());
                int tablePosition = duplicate.position() + rootOffset;
                table.buffer = duplicate;
                table.position = tablePosition;
                int vtableStart = table.vtableStart = tablePosition - duplicate.getInt(tablePosition);
                table.vtableSize = table.buffer.getShort(vtableStart);
                return table;
            }
        }
        // Reached when there is no meta table or no Emji/emji map in it.
        throw new IOException("Cannot read metadata.");
    }

    /** 仅在文本内容变化时调用 setText。*/
    public static void setTextIfChanged(AppCompatTextView view, CharSequence text) {
        CharSequence current = view.getText();
        // The update is skipped when both are the same object, or when text is null and the view
        // already shows empty text.
        if (text != current && (text != null || current.length() != 0)) {
            // Spanned text is compared with equals, so span differences count as a change. Other
            // text is compared character by character.
            if (text instanceof Spanned) {
                if (text.equals(current)) {
                    return;
                }
            } else {
                boolean changed = true;
                // If exactly one side is null, changed stays true.
                if ((text == null) == (current == null)) {
                    if (text != null) {
                        int length = text.length();
                        if (length == current.length()) {
                            changed = false;
                            for (int index = 0; index < length; index++) {
                                if (text.charAt(index) != current.charAt(index)) {
                                    changed = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        changed = false;
                    }
                }
                if (!changed) {
                    return;
                }
            }
            view.setText(text);
        }
    }

    /** 按加密块大小生成字节数组。*/
    public static byte[] createIvBytes(Cipher cipher, String seed) {
        SecureRandom random = new SecureRandom();
        // A cipher that is not a block cipher reports size 0, which gives an empty array.
        int blockSize = cipher.getBlockSize();
        if (TextUtils.isEmpty(seed)) {
            seed = String.valueOf(random.nextDouble());
        }
        int length = blockSize * 2;
        byte[] mixed = new byte[length];
        byte[] result = new byte[blockSize];
        random.nextBytes(result);
        for (int index = 1; index < length; index++) {
            // Each byte is the low 7 bits of a seed code point, cycling through the seed. In the
            // second half it is XORed with a random byte.
            byte value = mixed[index] = (byte) (seed.codePointAt(index % seed.length()) & 0x7f);
            if (index >= blockSize) {
                mixed[index] = (byte) (result[index - blockSize] ^ value);
            }
        }
        // Only the second half is kept. With a 16-byte block, result[k] becomes random[k] XOR
        // (seed char at (16+k) mod length & 0x7f) for k from 0 to 15.
        System.arraycopy(mixed, blockSize, result, 0, blockSize);
        return result;
    }
}
