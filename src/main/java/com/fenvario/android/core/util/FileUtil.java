/*
 * Static file and byte helpers: Java serialization to and from byte arrays, whole-file reads,
 * writes into the app's private files folder or to absolute paths, and stream-to-file copies in
 * 1024-byte chunks. Most methods catch their own exceptions, print the trace and report failure as
 * null or false. readFile and getBytesFromIS let exceptions through instead.
 */
package com.fenvario.android.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileUtil {
    // translate to byte
	public static byte[] objectToByte(Object obj) {
		// Returns null if serialization fails, e.g. when obj or anything it references is not
		// Serializable.
		byte[] bytes = null;

		try {
			// object to bytearray
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			ObjectOutputStream oo = new ObjectOutputStream(bo);
			oo.writeObject(obj);

			bytes = bo.toByteArray();

			bo.close();
			oo.close();
		} catch (Exception e) {
			System.out.println("translation" + e.getMessage());
			e.printStackTrace();
		}
		return bytes;
	}

	// translate to Object
	public static Object byteToObject(byte[] bytes) {
		// Null or unreadable bytes, or a class that cannot be found, all give null.
		Object obj = null;
		try {
			// bytearray to object
			ByteArrayInputStream bi = new ByteArrayInputStream(bytes);
			ObjectInputStream oi = new ObjectInputStream(bi);

			obj = oi.readObject();

			bi.close();
			oi.close();
		} catch (Exception e) {
			System.out.println("translation" + e.getMessage());
			e.printStackTrace();
		}
		return obj;
	}

	public static boolean isSdPresent() {
		// True only when external storage is mounted read-write; a read-only mount counts as
		// absent.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * The source is an absolute path, but the copy lands under the app's private files folder,
	 * because writeDataToFile resolves toFilePath against getFilesDir.
	 */
	public static boolean copyFile(Context ctx, String srcFilePath,
			String toFilePath) {

		try {

			byte[] fileBuffer = readFile(srcFilePath);
			writeDataToFile(ctx, fileBuffer, toFilePath);
			return true;
		} catch (Exception e) {
			e.printStackTrace();

		}
		return false;
	}

	public static boolean deleteFile(Context ctx, String filePath) {
		boolean ret = true;

		try {
			// Context.deleteFile takes a name inside the private files folder and returns false
			// when nothing was deleted; a name with a path separator throws and ends as false.
			ret = ctx.deleteFile(filePath);
		} catch (Exception e) {
			e.printStackTrace();
			ret = false;
		}

		return ret;
	}

	public static byte[] readFile(String filePath) throws Exception {

		byte[] result = null;

		FileInputStream fis = null;
		try {

			File file = new File(filePath);

			fis = new FileInputStream(file);

			result = new byte[fis.available()];

			fis.read(result);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}finally{
			if (fis != null) {
				fis.close();
			}
		}
	}

	public static boolean createDir(String path) {
		boolean ret = false;
		try {
			File file = new File(path);
			// Also returns false when the directory already exists, so false does not always mean
			// failure.
			if (file.isDirectory() == false) {
				ret = file.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;

	}

	public static boolean writeDataToFile(Context ctx, byte[] srcBuffer,
			String toFilePath) throws Exception {
		FileOutputStream fos = null;
		
		try {
			// The path is taken inside the app's private files folder, whose sub folders are
			// made as needed; only this app may write the file.
			File toFile = new File(ctx.getFilesDir(), toFilePath);
			File tempFile = toFile.getParentFile();
			if (!tempFile.exists()) {
				tempFile.mkdirs();
			}

			fos = new FileOutputStream(toFile);

			fos.write(srcBuffer);
			fos.flush();
		} catch (IOException ioe) {
			ioe.printStackTrace();
			// Only IOException becomes false; a failure in the close inside finally still reaches
			// the caller.
			return false;
		} finally{
			if (fos != null) {
				fos.close();
			}
		}
		return true;
	}

	public static byte[] getBytesFromIS(InputStream is) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		int numBytesRead = 0;
		byte[] packet = new byte[1024];
		// Reads until end of stream, copying only the count each read returned; the caller keeps
		// ownership of is and must close it.
		while ((numBytesRead = is.read(packet)) != -1) {
			buffer.write(packet, 0, numBytesRead);
		}
		return buffer.toByteArray();
	}

	  /**
	  * @param fileFullName
	  *            String File full name(path+fileName+extension)
	  * @return File null if not exists or not file
	  */
	  public static File existFile(String fileFullName) {
	    File file = new File(fileFullName);
	    if (file.exists() && file.isFile()) {
	      return file;
	    }
	    return null;
	  }

	  public static boolean writeFile(String filePath, byte[] bytes) {
	    // Creates or truncates the file at the given path; the parent folder must already exist or
	    // FileNotFoundException yields false.
	    try (FileOutputStream output = new FileOutputStream(filePath)) {
	      output.write(bytes);
	      output.flush();
	      output.close();
	      return true;
	    } catch (FileNotFoundException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	    return false;
	  }

	  /**
	  * @param filePath
	  *            String
	  * @return Bitmap null if not exists or not bitmap file
	  */
	  public static Bitmap readBitmap(String filePath) {
	    try (FileInputStream input = new FileInputStream(filePath)) {
	      // decodeStream returns null for data that is not an image, so null covers both a missing
	      // file and a bad format.
	      return BitmapFactory.decodeStream(input);
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	    return null;
	  }

	  /**
	   * Flushes after each chunk and leaves is open for the caller.
	   */
	  public static boolean writeFileImg(String filePath, InputStream is) {
	    try (FileOutputStream output = new FileOutputStream(filePath)) {

	      byte[] packet = new byte[1024];
	      int numBytesRead;
	      while ((numBytesRead = is.read(packet)) != -1) {

	        output.write(packet, 0, numBytesRead);
	        output.flush();
	      }
	      output.close();
	      return true;
	    } catch (FileNotFoundException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	    return false;
	  }

	  public static boolean writeFile(String filePath, InputStream is, int length) {
	    try (FileOutputStream output = new FileOutputStream(filePath)) {
	      int BUFFER_SIZE = 1024;
	      int downLoaded = 0;

	      byte[] packet = new byte[BUFFER_SIZE];
	      while (true) {
	        int numBytesRead = is.read(packet);
	        if (numBytesRead==-1) {
	          break;
	        }
	        downLoaded += numBytesRead;
	        Log.e("down", "downloaded : " + downLoaded + "   packet length: "
	            + packet.length);
	        output.write(packet, 0, numBytesRead);
	        output.flush();
	        
	        try {
	          // Pausing 100 ms per 1024-byte chunk caps the copy near 10 KB per second; an
	          // interrupt is only printed.
	          Thread.currentThread().sleep(100);
	        } catch (InterruptedException e) {
	          e.printStackTrace();
	        }
	        
	        // Stops at end of stream or once the running count reaches length. With length 2500,
	        // reads of 1024 and 1024 reach 2048; then 2048 + 1024 > 2500, so the next buffer is
	        // 452 bytes, the total hits 2500 and the loop ends.
	        if (downLoaded >= length) {
	          break;
	        }
	        
	        // shrink the last buffer so no more than length bytes are read
	        if (downLoaded + BUFFER_SIZE > length) {
	          
	          packet = new byte[length-downLoaded];
	        } else {
	          packet = new byte[BUFFER_SIZE];
	        }
	        
	      }
	      
	      
	      output.close();
	      return true;
	    } catch (FileNotFoundException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	    return false;
	  }

}
