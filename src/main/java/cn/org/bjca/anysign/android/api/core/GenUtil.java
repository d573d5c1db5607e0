/*
 * Static helpers that build signature track data and the encrypted upload payloads.
 * getEncodedTrackInfo and setEncodedTrackInfo fill a PlainData with the signer's ID fields, the
 * encoded stroke points and fixed device fields. getMSPSUploadDataGram and getMSDSUploadDataGram
 * gather items from a memcache into a form object and serialize it to JSON. They encrypt that JSON
 * with a fresh random key, encrypt the key itself with the server certificate, and attach a CRC32
 * of the Base64 ciphertext. The smaller helpers convert bytes to hex, strip punctuation and pick a
 * cache directory.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.coding.TrackDataEncoder;
import cn.org.bjca.anysign.android.api.core.coding.digest.SecurityUtil;
import cn.org.bjca.anysign.android.api.core.core.bean.Digest;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealAnySignRoot;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealDigest;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealFormInfo;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.AnySignRoot;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.BioFeature;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.CertOID;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.Device;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.ExtInfo;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.FormInfo;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.P10Data;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.PlainData;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.Script;
import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import cn.org.bjca.anysign.android.api.core.domain.Constants;
import cn.org.bjca.wsecx.WSecXInterfaceImpl;

import com.fenvavia.xinshoushu.utils.EncryptEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 支持类
 */
public class GenUtil {
    /**
     * 过滤掉含有空指针签章
     */
    private static ArrayList<Signature> filterSignaturesWithImage(ArrayList<Signature> signatures) {

        // Builds a new list and leaves the input unchanged; entries whose Image is null are
        // dropped and the order of the rest is kept.
        ArrayList<Signature> handled = new ArrayList<Signature>();

        for (Signature s : signatures) {
            if (s.Image != null) {
                handled.add(s);
            }
        }

        return handled;
    }

    /**
     * 字节数组转换成字符串
     *
     * @param b 二进制的字节数组
     * @return 十六进制的字符串 String
     */
    public static String bytes2HexString(byte[] b) {
        String str = "";
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255, so byte -1 gives "ff", and byte 10
            // gives "a", which is then padded to "0a".
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            str += hex;
            // Adds a newline after every 16th byte, so 32 bytes give two lines of 32 hex
            // characters, each ending in a newline; an empty array returns "".
            if ((i + 1) % 16 == 0 && i != 0) {
                str += "\n";
            }
        }
        return str;
    }

    /**
     * 去除字符串中的特殊字符
     *
     * @param source 字符串
     * @return String
     */
    public static String format(String source) {
        String reg = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& *（）——+|{}【】‘；：”“’。，、？|-]";
        // replaceAll reads reg as a regex character class, so every ASCII or full-width
        // punctuation mark and every space in the class is removed wherever it occurs; letters and
        // digits are kept.
        return source.replaceAll(reg, "");
    }

    /**
     * 根据context获取系统缓存路径
     * @param context
     * @return
     */
    public static String getCachePath(Context context){
        File cacheDir = null;
        // Uses the external cache directory when external storage is mounted or is not removable,
        // and the app's internal cache directory otherwise.
        if(android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())||!Environment.isExternalStorageRemovable()){
            cacheDir =context.getExternalCacheDir();
        }else{
            cacheDir =context.getCacheDir();
        }
        return cacheDir.getPath();
    }

    /**
     * Always allocates a fresh PlainData, so the Script null check below is always true. The
     * reference size w x h is the drawing area the points were recorded in.
     */
    public final static PlainData getEncodedTrackInfo(Signer signer,
                                                      int penColor, String pointString, int trackCount, int w, int h) {
        PlainData pd = new PlainData();
        pd.P10Data = new P10Data();
        pd.CertOID = new CertOID();
        pd.CertOID.BioFeature = new BioFeature();
        pd.CertOID.IDNumber = signer.IDNumber;
        pd.CertOID.IDType = signer.IDType;
        BioFeature bio = pd.CertOID.BioFeature;
        if (bio.Script == null)
            bio.Script = new Script();
        // Keeps only the low 24 RGB bits, dropping alpha, and writes them in decimal: opaque black
        // 0xFF000000 becomes "0", and opaque red 0xFFFF0000 becomes "16711680".
        bio.Script.Color = Integer.toString(penColor & 0xFFFFFF);
        bio.Script.Data = TrackDataEncoder.encode(pointString);
        bio.Script.Count = String.valueOf(trackCount);

        bio.Script.Device = new Device();
        bio.Script.Device.Width = 99999;
        bio.Script.Device.Height = 99999;
        bio.Script.Device.DeviceID = Build.ID;
        bio.Script.Device.DeviceName = "ANDROID_PAD_" + Build.MODEL;
        bio.Script.Device.DriverVer = "Android_miniCoreV2.3.2";
        bio.Script.Device.PressMax = "1024";
        bio.Script.Device.SampleRate = "1024";

        bio.Script.RefHeight = h;
        bio.Script.RefWidth = w;
        return pd;
    }

    /**
     * Writes the same fields as getEncodedTrackInfo, but into an existing PlainData. Only a
     * missing P10Data, CertOID, BioFeature or Script is created, so other fields already on those
     * objects survive. Device is always replaced.
     */
    public final static void setEncodedTrackInfo(Signer signer, PlainData pd, int penColor, String pointString, int trackCount, int w, int h) {
        if (pd.P10Data == null) {
            pd.P10Data = new P10Data();
        }
        if (pd.CertOID == null) {
            pd.CertOID = new CertOID();
        }
        pd.CertOID.IDNumber = signer.IDNumber;
        pd.CertOID.IDType = signer.IDType;
        if (pd.CertOID.BioFeature == null) {
            pd.CertOID.BioFeature = new BioFeature();
        }
        BioFeature bio = pd.CertOID.BioFeature;

        if (bio.Script == null)
            bio.Script = new Script();
        bio.Script.Color = Integer.toString(penColor & 0xFFFFFF);
        bio.Script.Data = TrackDataEncoder.encode(pointString);
        bio.Script.Count = String.valueOf(trackCount);


        bio.Script.Device = new Device();
        bio.Script.Device.Width = 99999;
        bio.Script.Device.Height = 99999;
        bio.Script.Device.DeviceID = Build.ID;
        bio.Script.Device.DeviceName = "ANDROID_PAD_" + Build.MODEL;
        bio.Script.Device.DriverVer = "Android_miniCoreV2.3.0";
        bio.Script.Device.PressMax = "1024";
        bio.Script.Device.SampleRate = "1024";

        bio.Script.RefHeight = h;
        bio.Script.RefWidth = w;
    }

    /**
     * Returns the JSON of an AnySignRoot whose EncData holds the encrypted FormInfo, or null if
     * any step throws.
     */
    public final static String getMSPSUploadDataGram(Context cx, ConfigManager cf, AnySignMemcache memcache) {
        WSecXInterfaceImpl impl = SecurityUtil.getWSecXInterface(cx);

        //构建AnySignRoot
        AnySignRoot che = new AnySignRoot();

        //构建FormInfo
        FormInfo format = new FormInfo();
        try {
            // 生成AnySignRoot对象主密钥
            byte[] key = impl.Base64Decode(impl.genRandom(24));
            String serverPubCert = cf.getServerCert();
            che.Version = "4.7";
            che.EncKey = impl.RSAPubKeyEncrypt(key, serverPubCert);
            che.EncCertSN = impl.getCertInfo(serverPubCert, (byte) 2);
            //填充 FormInfo
            format.WONo = memcache.getSessionToken();
            // The token is turned into bytes with the platform default charset before hashing.
            format.WOHash = SecurityUtil.hash(memcache.getSessionToken().getBytes());

            format.Channel = memcache.getSessionId();

            //整合数组
            memcache.getSignatures().clear();
            List signatures = memcache.getSignatureObjs();
            for (int i = 0; i < signatures.size(); i++) {
                ((ArrayList) memcache.getSignatures()).add(signatures.get(i));
            }
            List commentObjs = memcache.getCommentObjs();
            for (int i = 0; i < commentObjs.size(); i++) {
                ((ArrayList) memcache.getSignatures()).add(commentObjs.get(i));
            }
            // Only entries that carry an Image are uploaded.
            format.USignArray = filterSignaturesWithImage(memcache.getSignatures());
            format.DataArray = memcache.getDataObjs();

            //填充 CachetArray
            format.CachetArray = memcache.getCachetObjs();

            format.ExtInfo = new ExtInfo();

            // IsUnit is set to true only when at least one cachet is present; otherwise it keeps
            // the FormInfo default.
            if (memcache.getCachetObjs() != null && memcache.getCachetObjs().size() > 0) {
                format.IsUnit = true;
            }

            // The JSON is encrypted as UTF-8 bytes with the session key and Base64-encoded with
            // NO_WRAP, so the result has no line breaks.
            che.EncData = Base64.encodeToString(EncryptEngine.encryptData(format.getJsonStr().getBytes("UTF-8"), key), Base64.NO_WRAP);
            che.Digest = new Digest();
            che.Digest.Alg = "CRC32";
            // The CRC32 covers the Base64 text rather than the raw ciphertext, so a checker must
            // compute it over the same string.
            che.Digest.Value = SecurityUtil.crc32(che.EncData.getBytes());

            return che.getJsonStr();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Seal counterpart: sets PROModel "MSDS", uses the seal id as Channel, and includes the
     * original document and its Base64 hash. It also prunes empty signatures in the memcache
     * before encrypting.
     */
    public final static String getMSDSUploadDataGram(Context cx, ConfigManager cf, AnySignSealMemcache memcache) {
        WSecXInterfaceImpl impl = SecurityUtil.getWSecXInterface(cx);

        //构建AnySignRoot
        SealAnySignRoot che = new SealAnySignRoot();

        //构建FormInfo
        SealFormInfo format = new SealFormInfo();
        try {
            // 生成AnySignRoot对象主密钥
            byte[] key = impl.Base64Decode(impl.genRandom(24));
            String serverPubCert = cf.getServerCert();
            che.PROModel = "MSDS";
            che.Version = Constants.SealSign_Version;
            che.EncKey = impl.RSAPubKeyEncrypt(key, serverPubCert);
            che.EncCertSN = impl.getCertInfo(serverPubCert, (byte) 2);
            //填充 FormInfo
            format.Channel = memcache.getSealId();
            format.EncAlg = AnySignBuild.SealSign_Default_Cert_EncAlg;
            format.RawHash = memcache.getSealOriginal().hashBase64;

            // 填充
            format.Original = memcache.getSealOriginal();

            // 去除内容为空的签章及其中内容为空的备注
            ArrayList<SealSignObj> accomplished = memcache.getSealSignObjs();
            // Iterating over clones lets removal from the real lists happen without
            // ConcurrentModificationException. An object with null or "" Content is removed
            // entirely; otherwise only its empty remarks are removed. Because the memcache's own
            // lists change, the pruning persists after the call.
            for (SealSignObj obj : (ArrayList<SealSignObj>) accomplished.clone()) {
                if (obj.Content == null || obj.Content.equals("")) {
                    accomplished.remove(obj);
                } else {
                    for (SealCommentObj comObj : (ArrayList<SealCommentObj>) obj.RemarkArray.clone()) {
                        if (comObj.Content == null || comObj.Content.equals("")) {
                            obj.RemarkArray.remove(comObj);
                        }
                    }
                }
            }

            // This is the same list that was pruned above.
            format.USignArray = memcache.getSealSignObjs();

            che.EncData = Base64.encodeToString(EncryptEngine.encryptData(format.getJsonStr().getBytes("UTF-8"), key), Base64.NO_WRAP);
            che.Digest = new SealDigest();
            che.Digest.Alg = "CRC32";
            che.Digest.Value = SecurityUtil.crc32(che.EncData.getBytes());

            return che.getJsonStr();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns Points as stored; it is null until confirm in SignatureDialog creates it.
     */
    public static PlainData getPointsFromSigObj(SignatureObj signatureObj) {
        return signatureObj.Points;
    }

}
