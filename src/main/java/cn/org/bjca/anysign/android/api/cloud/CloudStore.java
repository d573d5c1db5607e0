/*
 * Callers stage (label, data) byte arrays per id in the in-memory pending map. saveStore, or
 * writeData with commit, writes them to one file per id under the app's files directory, as an
 * entry count followed by length-prefixed entries, and readData parses that same layout back.
 * Every instance method is synchronized on the singleton, so pending and file access are
 * serialised.
 */
package cn.org.bjca.anysign.android.api.cloud;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 本地缓存：每个用户/会话 id 对应一组（类别标识, 加密数据）对。writeData 先记入待存区，
 * saveStore(id, true, true) 把待存区写入应用私有目录下的文件。
 */
public class CloudStore {
	private static volatile CloudStore instance;
	private final File dir;
	private final HashMap<String, ArrayList<byte[]>> pending = new HashMap<String, ArrayList<byte[]>>();

	private CloudStore(Context context) {
		dir = new File(context.getApplicationContext().getFilesDir(), "anysign_store");
	}

	public static CloudStore getInstance(Context context) {
		if (instance == null) {
			synchronized (CloudStore.class) {
				if (instance == null) {
					instance = new CloudStore(context);
				}
			}
		}
		return instance;
	}

	private File fileOf(String id) {
		// The hash prefix separates ids that sanitise to the same name: "a.b" and "a:b" both
		// become "a_b" but have different hashCodes.
		return new File(dir, Integer.toHexString(id.hashCode()) + "_" + id.replaceAll("[^A-Za-z0-9_-]", "_"));
	}

	/**
	 * @param id 用户/会话 id
	 * @param create 无待存区时新建
	 * @param commit 把待存区写入文件
	 * @return 0 成功，31000903 失败
	 */
	public synchronized int saveStore(String id, boolean create, boolean commit) {
		if (id == null) {
			return 31000903;
		}
		ArrayList<byte[]> list = pending.get(id);
		if (list == null && create) {
			list = new ArrayList<byte[]>();
			pending.put(id, list);
		}
		if (!commit) {
			return 0;
		}
		// With commit set, an absent or empty list fails, so saveStore(id, true, true) on a new id
		// creates an empty list and still returns 31000903.
		if (list == null || list.isEmpty()) {
			return 31000903;
		}
		if (!dir.exists() && !dir.mkdirs()) {
			return 31000903;
		}
		// FileOutputStream truncates the file, so each commit replaces the whole file with the
		// current pending list.
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(fileOf(id)))) {
			out.writeInt(list.size());
			for (byte[] b : list) {
				out.writeInt(b.length);
				out.write(b);
			}
		} catch (IOException e) {
			return 31000903;
		}
		return 0;
	}

	/** 记入一对（类别标识, 数据），覆盖同一 id 下原有的内容；commit 为 true 时立即写入文件 */
	public synchronized void writeData(String id, String classDesc, byte[] data, boolean commit, boolean append) {
		ArrayList<byte[]> list = pending.get(id);
		// Without append, earlier pairs for this id are dropped; with append, the new pair follows
		// them, and each pair adds two entries.
		if (list == null || !append) {
			list = new ArrayList<byte[]>();
			pending.put(id, list);
		}
		list.add(classDesc.getBytes(StandardCharsets.UTF_8));
		list.add(data);
		if (commit) {
			// create is false because the list was just ensured above; the returned status is
			// discarded.
			saveStore(id, false, true);
		}
	}

	/** 读出已保存的数据对，依次为类别标识、数据；无记录时返回 null */
	public synchronized byte[][] readData(String id) {
		File f = fileOf(id);
		if (!f.exists()) {
			return null;
		}
		try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
			// n counts entries, not pairs: two saved pairs give n = 4, in label, data, label, data
			// order.
			int n = in.readInt();
			byte[][] result = new byte[n][];
			for (int i = 0; i < n; i++) {
				result[i] = new byte[in.readInt()];
				in.readFully(result[i]);
			}
			return result;
		} catch (IOException e) {
			return null;
		}
	}

	/** 清除待存区；withFile 为 true 时同时删除文件 */
	public synchronized void clearStore(String id, boolean withFile, boolean pendingOnly, boolean quiet) {
		pending.remove(id);
		if (withFile) {
			fileOf(id).delete();
		}
	}

	/** 删除记录，0 成功，31000903 无记录 */
	public synchronized int delete(String id) {
		pending.remove(id);
		File f = fileOf(id);
		// A missing file and a failed delete both return 31000903, and pending is cleared either
		// way.
		return f.exists() && f.delete() ? 0 : 31000903;
	}

	public synchronized boolean exists(String id) {
		return id != null && fileOf(id).exists();
	}
}
