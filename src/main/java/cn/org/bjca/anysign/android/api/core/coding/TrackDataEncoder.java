/*
 * Returns null for null input. Otherwise it returns single-line Base64 of the CSV's UTF-8 bytes,
 * keeping the CSV's own line breaks inside the encoding.
 */
package cn.org.bjca.anysign.android.api.core.coding;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 笔迹轨迹编码：输入为每行 "x,y,宽度,时间" 的点序列（笔画结束行宽度为 -1），
 * 输出为其 UTF-8 字节的 Base64（无换行）。
 */
public class TrackDataEncoder {
	public static String encode(String pointCsv) {
		if (pointCsv == null) {
			return null;
		}
		return Base64.encodeToString(pointCsv.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}
}
