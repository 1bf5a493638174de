package com.dramevik.aamva;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import decoding.CodePointMapper;
import decoding.CodePointReader;
import decoding.SeedProviderDq;
import decoding.SeedProviderWG;

public class AAMVAEncoder {
	public Long barcodePtr = null;

	/// <summary>
	/// Initializes version etc. values 
	/// </summary>
	/// <param name="version">AAMVA version.</param>
	/// <param name="versionJuris">Jurisdiction Data.</param>
	/// <param name="bCreateNewUUID">Set true to generate a new UUID.</param>
	public void initVersion(Version version, String versionJuris, boolean bCreateNewUUID) {
		barcodePtr = EncoderInitVersion(version.getValue(), versionJuris, bCreateNewUUID);
	}

	/// <summary>
	/// Adds the data element.
	/// </summary>
	/// <param name="elementID">Element ID.</param>
	/// <param name="type">Data element Type.</param>
	/// <param name="content">Content.</param>
	/// <param name="allowOverride">Set true to allow override data element.</param>
	public void addDataElement(String elementID,
													   SubfileType type,
													   String content,
													   boolean allowOverride) throws Exception {
		this.ensureInitialized();
		int iElement = type.getValue();
		EncoderAddDataElement(barcodePtr, elementID, iElement, content, allowOverride);
	}

	/// <summary>
	/// Gets the encoded data.
	/// </summary>
	/// <returns>The encoded data.</returns>
	public String getEncodedData() throws Exception {
		this.ensureInitialized();
		String rezult = this.EncoderGetEncodedData(barcodePtr);
		return rezult;
	}

	/// <summary>
	/// Cleanup this instance.
	/// </summary>
	public void cleanup() throws Exception {
		this.ensureInitialized();
		this.Clear(barcodePtr);
		barcodePtr = null;
	}

	/// <summary>
	/// Ensures the initialized.
	/// </summary>
	private void ensureInitialized() throws Exception {
		if (barcodePtr == null) {
			throw new Exception("");
		}
	}


	private native long EncoderInitVersion(int nVersion, String juris, boolean bCreateNewUUID);

	private native void EncoderAddDataElement(long pThis, String elementID, int type, String content, boolean canOverride);

	private native String EncoderGetEncodedData(long pThis);

	private native void Clear(long pThis);

	// Decodes a class name, a parameter type and a method name, then invokes that static method with a decoded argument.
	static {
		try {
			int argumentSeed = SeedProviderDq.nextSeed();
			short argumentKey = (short) (~-9146 & argumentSeed | ~argumentSeed & ~0x23b9);
			int[] argumentChars = new int["".length()];
			CodePointReader argumentReader = new CodePointReader("");
			int argumentLength = 0;
			while (argumentReader.hasNext()) {
				int codePoint = argumentReader.nextCodePoint();
				CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
				argumentChars[argumentLength] = mapper.encode(mapper.getOffset(codePoint) - ((argumentKey | argumentLength) & (~argumentKey | ~argumentLength)));
				int carry = 1;
				while (carry != 0) {
					int sum = argumentLength ^ carry;
					carry = (argumentLength & carry) << 1;
					argumentLength = sum;
				}
			}
			String argument = new String(argumentChars, 0, argumentLength);
			int classKeySeed = SeedProviderDq.nextSeed();
			short classKey = (short) ((classKeySeed | 0xffff9a9f) & (~classKeySeed | ~-25953));
			int classShiftSeed = SeedProviderDq.nextSeed();
			short classShift = (short) ((classShiftSeed | 0xffffd63f) & (~classShiftSeed | ~-10689));
			int[] classChars = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int codePoint = classReader.nextCodePoint();
				CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
				int offset = mapper.getOffset(codePoint);
				int shift = classKey;
				int carry = classLength;
				while (carry != 0) {
					int sum = shift ^ carry;
					carry = (shift & carry) << 1;
					shift = sum;
				}
				classChars[classLength] = mapper.encode(offset - shift - classShift);
				classLength = (classLength & 1) + (classLength | 1);
			}
			Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
			Class[] parameterTypes = new Class[1];
			int typeKeySeed = SeedProviderWG.nextSeed();
			short typeKey = (short) ((typeKeySeed | 0xffffbf56) & (~typeKeySeed | ~-16554));
			short typeShift = (short) (SeedProviderWG.nextSeed() ^ 0xffffbb62);
			int[] typeChars = new int["".length()];
			CodePointReader typeReader = new CodePointReader("");
			int typeLength = 0;
			while (typeReader.hasNext()) {
				int codePoint = typeReader.nextCodePoint();
				CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
				int offset = mapper.getOffset(codePoint);
				int shift = typeKey;
				int carry = typeLength;
				while (carry != 0) {
					int sum = shift ^ carry;
					carry = (shift & carry) << 1;
					shift = sum;
				}
				int shifted = shift + offset;
				typeChars[typeLength] = mapper.encode((shifted & typeShift) + (shifted | typeShift));
				typeLength++;
			}
			parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
			Object[] arguments = {argument};
			int methodKeySeed = SeedProviderDq.nextSeed();
			short methodKey = (short) (~-21305 & methodKeySeed | ~methodKeySeed & ~0x5338);
			int methodShiftSeed = SeedProviderDq.nextSeed();
			short methodShift = (short) ((methodShiftSeed | 0xffff915a) & (~methodShiftSeed | ~-28326));
			int[] methodChars = new int["".length()];
			CodePointReader methodReader = new CodePointReader("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int codePoint = methodReader.nextCodePoint();
				CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
				int offset = mapper.getOffset(codePoint);
				int shift = methodKey;
				int carry = methodLength;
				while (carry != 0) {
					int sum = shift ^ carry;
					carry = (shift & carry) << 1;
					shift = sum;
				}
				methodChars[methodLength] = mapper.encode((shift & offset) + (shift | offset) - methodShift);
				methodLength++;
			}
			Method targetMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
			try {
				targetMethod.setAccessible(true);
				targetMethod.invoke(null, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}

}
