/*
 * Gson bean grouping the handwriting Script with photo, sound and video evidence lists. Each add
 * method creates its list on the first call, so a kind with no evidence stays null and is left out
 * of the JSON by default.
 */
package cn.org.bjca.anysign.android.api.core.core.bean.signature;

import cn.org.bjca.anysign.android.api.core.domain.BioType;
import com.google.gson.annotations.Expose;
import java.util.ArrayList;

/** 生物特征：笔迹及照片/声音/视频证据 */
public class BioFeature {
	@Expose
	public Script Script;
	@Expose
	public ArrayList<Evidence> Photo;
	@Expose
	public ArrayList<Evidence> Sound;
	@Expose
	public ArrayList<Evidence> Video;

	/** 一条证据：索引、内容（Base64）、类型与格式 */
	public static class Evidence {
		@Expose
		public int Index;
		@Expose
		public String Content;
		/**
		 * The field and the enum share the name BioType. Java picks the enum in type positions and
		 * the field in expressions, as in the constructor.
		 */
		@Expose
		public BioType BioType;
		@Expose
		public String Format;

		/**
		 * The constructor is package-private, so code outside the package adds evidence only
		 * through the three add methods.
		 */
		Evidence(int index, String content, BioType type, String format) {
			Index = index;
			Content = content;
			BioType = type;
			Format = format;
		}
	}

	public void addPhotoEvidence(int index, String content, BioType type, String format) {
		if (Photo == null) Photo = new ArrayList<Evidence>();
		// Items keep their call order, and Index is stored as given without any uniqueness check.
		Photo.add(new Evidence(index, content, type, format));
	}

	public void addSoundEvidence(int index, String content, BioType type, String format) {
		if (Sound == null) Sound = new ArrayList<Evidence>();
		Sound.add(new Evidence(index, content, type, format));
	}

	public void addVideoEvidence(int index, String content, BioType type, String format) {
		if (Video == null) Video = new ArrayList<Evidence>();
		Video.add(new Evidence(index, content, type, format));
	}
}
