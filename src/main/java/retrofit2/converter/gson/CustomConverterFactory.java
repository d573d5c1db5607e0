/*
 * Retrofit converter factory that hands back String response bodies as raw text. Every other
 * response type, and every request body, goes to a GsonConverterFactory built on a default Gson.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 响应体按 String 原样返回（其它类型按 Gson 解析）；请求体与 GsonConverterFactory 相同。
 */
public final class CustomConverterFactory extends Converter.Factory {

	private final GsonConverterFactory gsonFactory = GsonConverterFactory.create(new Gson());

	public static CustomConverterFactory create() {
		return new CustomConverterFactory();
	}

	private CustomConverterFactory() {
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		// Only the exact String.class type takes this path; any other Type, generic ones included,
		// goes to Gson.
		if (type == String.class) {
			return new Converter<ResponseBody, String>() {
				@Override
				public String convert(ResponseBody value) throws java.io.IOException {
					// The finally block closes the body even when reading it throws.
					try {
						return value.string();
					} finally {
						value.close();
					}
				}
			};
		}
		return gsonFactory.responseBodyConverter(type, annotations, retrofit);
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
			Annotation[] methodAnnotations, Retrofit retrofit) {
		return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
	}
}
