/*
 * Gson bean for seal certificate data. addEvidence creates the list on first use, so an object
 * with no evidence keeps Evidence null.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.seal;

import cn.org.bjca.anysign.android.api.core.domain.DataType;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;

/** 印章证件信息与证据 */
public class SealCertOID {
	@Expose
	public String PROModel;
	@Expose
	public String Version;
	@Expose
	public String Hashalg;
	@Expose
	public String IDType;
	@Expose
	public String IDNumber;
	/**
	 * The field shares its name with the nested class. Java reads Evidence as the class in type
	 * positions and as this field in expressions, as in addEvidence.
	 */
	@Expose
	public ArrayList<Evidence> Evidence;

	/** 一条证据：索引、内容、数据类型与格式/摘要算法 */
	public static class Evidence {
		@Expose
		public int Index;
		@Expose
		public String Content;
		@Expose
		public DataType Type;
		@Expose
		public String Format;

		/**
		 * The constructor is package-private, so code outside the package creates items only
		 * through addEvidence.
		 */
		Evidence(int index, String content, DataType type, String format) {
			Index = index;
			Content = content;
			Type = type;
			Format = format;
		}
	}

	public void addEvidence(int index, String content, DataType type, String format) {
		if (Evidence == null) Evidence = new ArrayList<Evidence>();
		// Items keep their call order. Index is taken as given, so duplicate or out-of-order
		// indexes are not rejected.
		Evidence.add(new Evidence(index, content, type, format));
	}
}
