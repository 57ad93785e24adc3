/*
 * Static helpers wrap java.io.File to check, create, list, read, write, rename, copy and delete
 * files and directories, given either a path or a File. Most path overloads build a File with
 * getFile and hand it to the File overload, so the behaviour sits in one place. Listing and bulk
 * deletion pass a type tag ("STRING", "FILE" or "DIR") and a wildcard pattern to getFilterList,
 * which matches names through FileListFilter. Failures are logged and then rethrown, or turned
 * into false, -1 or empty results, depending on the method. moveFile, copyFile and
 * getRootDir(String) are instance methods and need an object.
 */
package com.evratia.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Scanner;

import org.apache.log4j.Logger;

public class FileHandler {
	private static Logger log = Logger.getLogger(FileHandler.class);
	public static File getFile(String pPath) {
		return new File(pPath);
	}
	public static File getFile(File parent, String child) {
		return new File(parent, child);
	}
	public static File getFile(String parent, String child) {
		return new File(parent, child);
	}
	public static FileWriter getFileWriter(String pPath, boolean isAppend) throws IOException{
		return new FileWriter(pPath, isAppend);
	}
	public static boolean checkFile(String pPath) {
		return checkFile(getFile(pPath));
	}
	/**
	 * isFile is false both for a missing path and for a directory, so this tells a regular file
	 * apart from anything else.
	 */
	public static boolean checkFile(File pFile) {
		if(pFile.isFile()) {
			return true;
		} else {
			return false;
		}
	}
	public static boolean existFile(String pPath) {
		return existFile(getFile(pPath));
	}
	public static boolean existFile(File pFile) {
		if(checkFile(pFile) && pFile.exists()) {
			return true;
		} else {
			return false;
		}
	}
	public static boolean checkDir(String dir) {
		return FileHandler.checkDir(getFile(dir));
	}
	/**
	 * isDirectory is false for a missing path and for a regular file.
	 */
	public static boolean checkDir(File dir) {
		if(dir.isDirectory()) {
			return true;
		} else {
			return false;
		}
	}
	public static boolean existDir(String dir) {
		return existDir(getFile(dir));
	}
	public static boolean existDir(File dir) {
		if(checkDir(dir) && dir.exists()) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Defaults to append mode, so repeated calls add to the end of the file.
	 */
	public static void writeFile(String pPath, String content) throws IOException {
		writeFile(pPath, content, true);
	}
	public static void writeFile(String dir, String file, String content) throws IOException {
		String fileSeparator = System.getProperty("file.separator");
		
		// When dir lacks a trailing platform separator, a forward slash is added, so dir "logs"
		// and file "a.txt" give "logs/a.txt".
		if(!dir.endsWith(fileSeparator)) {
			dir += "/";
		}
		
		writeFile(dir + file, content, true);
	}
	public static void writeFile(String dir, String file, String content, boolean isAppend) throws IOException {
		String fileSeparator = System.getProperty("file.separator");
		
		// Joins dir and file the same way as the three-argument form, but the caller chooses
		// append or overwrite.
		if(!dir.endsWith(fileSeparator)) {
			dir += "/";
		}
		
		writeFile(dir + file, content, isAppend);
	}
	/**
	 * canWrite is false for a path that does not exist yet, so only existing writable files are
	 * written. The IOException thrown below, or any failure to write, is logged and reaches the
	 * caller, as does a failed close.
	 */
	public static void writeFile(String pPath, String content, boolean isAppend) throws IOException {
		BufferedWriter bwFile = null;
		try {
			if(!FileHandler.getFile(pPath).canWrite()) {
				throw new IOException(" can not write file in writeFile()");
			}
			bwFile = new BufferedWriter(FileHandler.getFileWriter(pPath, isAppend));
			// A null content fails here with NullPointerException, which the catch below logs and
			// rethrows unchanged.
			bwFile.write(content, 0, content.length());
		} catch (Exception ex) {
			log.error(ex);
			ex.printStackTrace();
			log.error(ex);
			// Rethrowing the caught Exception compiles because IOException is the only checked
			// exception the try can raise; runtime exceptions pass through as they are.
			throw ex;
		} finally {
			try {
				if (bwFile != null) {
					bwFile.close();
				}
			} catch (Exception ex) {
				log.error(ex);
				// An exception from close replaces any exception already leaving the try block, so
				// the caller then sees only this message.
				throw new IOException(" failed to close BufferedWriter in writeFile()");
			}
		}
	}
	public static String readFile(String pPath) {
		return readFile(getFile(pPath));
	}
	
	/**
	 * Rebuilds the text token by token, splitting on the platform line separator used as a regex
	 * and appending it after each token, so a non-empty result always ends with that separator. A
	 * missing file is logged and yields an empty string.
	 */
	public static String readFile(File pFile) {
		
		StringBuffer bufStr = new StringBuffer();
		try { 
			// Scanner decodes the file with the platform default charset.
			Scanner scanner = new Scanner(pFile);
			scanner.useDelimiter(System.getProperty("line.separator"));
			while (scanner.hasNext()) {
				bufStr.append(scanner.next());
				bufStr.append(System.getProperty("line.separator"));
			}
			scanner.close();
		} catch (FileNotFoundException e) {
			log.error(e);
		} catch (Throwable e) {
			// any other failure returns whatever was read so far
		}
		
		return bufStr.toString();
	}
	public static String[] getSList(String dir) {
		return (String[])getList(getFile(dir), "STRING");
	}
	public static String[] getSList(File dir) {
		return (String[])getList(dir, "STRING");
	}
	public static File[] getFList(String dir) {
		return (File[])getList(getFile(dir), "FILE");
	}
	public static File[] getFList(File dir) {
		return (File[])getList(dir, "FILE");
	}
	public static Object[] getList(String dir, String type) {
		return getList(getFile(dir), type);
	}
	/**
	 * Any type other than "STRING" returns File objects. Both list calls return null when dir is
	 * not a directory or cannot be read, and the wrappers above pass that null through their
	 * casts.
	 */
	public static Object[] getList(File dir, String type) {
		if("STRING".equals(type)) {
			return dir.list();
		} else {
			return dir.listFiles();
		}
	}
	public static String[] getStrFileList(String dir, String strCommon) {
		return (String[])getFilterList(getFile(dir), "STRING", strCommon);
	}
	public static File[] getFileList(String dir, String strCommon) {
		return (File[])getFilterList(getFile(dir), "FILE", strCommon);
	}
	public static File[] getFileList(File dir, String strCommon) {
		return (File[])getFilterList(dir, "FILE", strCommon);
	}
	public static File[] getDirList(String dir, String strCommon) {
		return (File[])getFilterList(getFile(dir), "DIR", strCommon);
	}
	public static File[] getDirList(File dir, String strCommon) {
		return (File[])getFilterList(dir, "DIR", strCommon);
	}
	/**
	 * "DIR" goes through FileListFilter's FileFilter overload and "FILE" through its
	 * FilenameFilter overload, and the two apply different wildcard rules. Any other type returns
	 * matching names as String[] under the FILE rules. Matching uses the name alone, so a "DIR"
	 * listing can also hold regular files whose names fit.
	 */
	public static Object[] getFilterList(File dir, String type, String strCommon) {
		Object[] obj = (Object[])null; 
		FilenameFilter nameFilter = null;
		FileFilter filter = null;
		
		if("DIR".equals(type)) {
			filter = new FileListFilter(strCommon);
			obj = dir.listFiles(filter);
		} else {
			if("FILE".equals(type)) {
				nameFilter = new FileListFilter(strCommon);
				obj = dir.listFiles(nameFilter);
			} else {
				nameFilter = new FileListFilter(strCommon);
				obj = dir.list(nameFilter);
			}
		}
		
		return obj;
	}
	public static boolean createDir(String dir, boolean isPntCreate) {
		return createDir(getFile(dir), isPntCreate);
	}
	/**
	 * Returns false when dir already exists as a directory. Otherwise mkdirs also creates missing
	 * parents while mkdir needs the parent to exist, and either one returns false when creation
	 * fails, for example when a regular file holds the path.
	 */
	public static boolean createDir(File dir, boolean isPntCreate) {
		if(!FileHandler.existDir(dir)) {
			if(isPntCreate) {
				return dir.mkdirs();
			} else {
				return dir.mkdir();
			}
		}
		
		return false;
	}
	public static boolean createFile(String pPath) throws IOException {
		return createFile(getFile(pPath));
	}
	/**
	 * Returns false when a regular file is already there. createNewFile also returns false if
	 * something else, such as a directory, holds the name. The original IOException is only
	 * logged, and the caller gets a new one with a fixed message.
	 */
	public static boolean createFile(File pFile) throws IOException {
		if(!FileHandler.existFile(pFile)) {
			try {
				return pFile.createNewFile();
			} catch (IOException ex) {
				log.error(ex);
				throw new IOException("failed to create file in FFile.createFile(File)");
			}
		} else {
			return false;
		}
	}
	public static boolean delete(String pPath) {
		return delete(getFile(pPath));
	}
	/**
	 * File.delete removes only empty directories, so a non-empty directory gives false.
	 */
	public static boolean delete(File pFile) {
		if (pFile.exists()) {
			return pFile.delete();
		} else {
			return false;
		}
	}
	public static int deleteDir(String dir, String strCommon) {
		return deleteDir(getFile(dir), strCommon);
	}
	public static int deleteDir(File dir, String strCommon) {
		return delete(dir, strCommon, "DIR");
	}
	public static int deleteFile(String dir, String strCommon) {
		return deleteFile(getFile(dir), strCommon);
	}
	public static int deleteFile(File dir, String strCommon) {
		return delete(dir, strCommon, "FILE");
	}
	/**
	 * Returns -1 unless dir is an existing directory. Otherwise it returns how many matching
	 * entries it tried to delete, not how many deletions succeeded: with three matches, one of
	 * them locked, the result is still 3.
	 */
	public static int delete(File dir, String strCommon, String type) {
		int i= 0;
		if(existDir(dir)) {
			File[] delFiles = (File[])null;
			if("DIR".equals(type)) {
				delFiles = getDirList(dir, strCommon);
			} else {
				delFiles = getFileList(dir, strCommon);
			}
			for(;i<delFiles.length;i++) {
				delFiles[i].delete();
			}
			
			return i;
		} else {
			return -1;
		}
	}
	/**
	 * Removes entries whose names contain a dot (the "*.*" FILE rule), then the directory itself,
	 * and delete(dir) returns false while entries without a dot remain. A missing directory gives
	 * a null listing, whose length check throws and is caught, so the result is false.
	 */
	public static boolean deleteDirAndFile(String dir) {
		try {
			String[] list = getStrFileList(dir, "*.*");
			if(list.length > 0) {
				for(int i=0;i<list.length;i++) {
					delete(dir + "/" + list[i]);
				}
				
				return delete(dir);
			} else {
				if(FileHandler.existDir(dir)) {
					return delete(dir);
				}
			}
			
			return true;
		} catch (Exception e) {
			log.error(e);
			e.printStackTrace();
			return false;
		}
	}
	public static boolean renameFile(String prevName, String newName) throws IOException {
		return renameFile(getFile(prevName), getFile(newName));
	}
	public static boolean renameFile(File prevFile, File newFile) throws IOException {
		return rename(prevFile, newFile, "FILE");
	}
	public static boolean renameDir(String prevName, String newName) throws IOException {
		return renameDir(getFile(prevName), getFile(newName));
	}
	public static boolean renameDir(File prevDir, File newDir) throws IOException {
		return rename(prevDir, newDir, "DIR");
	}
	public static boolean rename(String prevName, String newName, String type) throws IOException {
		return rename(getFile(prevName), getFile(newName), type);
	}
	/**
	 * The type chooses the existence check. Any type other than "FILE" or "DIR" leaves isExist
	 * false, so nothing is renamed and false is returned. renameTo reports failure through its
	 * result, not through an exception.
	 */
	public static boolean rename(File prevFile, File newFile, String type) throws IOException {
		if(prevFile != null && newFile != null) {
			boolean isExist = false;
			
			if("FILE".equals(type)) {
				isExist = existFile(prevFile);
			} else {
				if("DIR".equals(type)) {
					isExist = existDir(prevFile);
				}
			}
			
			if(isExist) {
				return prevFile.renameTo(newFile);
			} else {
				return false;
			}
		} else {
			throw new IOException(" prevFile or newFile is null in FFile.rename() ");
		}
	}
	/**
	 * Copies one byte per read/write call, then removes the source only after both streams are
	 * closed. Any failure is logged and rethrown.
	 */
	public void moveFile(String prevFile, String moveFile) throws IOException {
		try {
			FileInputStream fis = new FileInputStream(prevFile);
			// FileOutputStream truncates an existing target before the copy starts.
			FileOutputStream fos = new FileOutputStream(moveFile);
			int i = fis.read();
			while(i != -1) {
				fos.write(i);
				i = fis.read();
			}
			fis.close();
			fos.close();
			
			if(existFile(prevFile)) {
				delete(prevFile);
			}
	                
		} catch (Exception e) {
			log.error(e);
			e.printStackTrace();
			throw e;
		}
	} 
	public void copyFile(String rootFile, String copyFile) throws IOException {
		try {
			FileInputStream fis = new FileInputStream(rootFile);
			FileOutputStream fos = new FileOutputStream(copyFile);
			int i = fis.read();
			while(i != -1) {
				fos.write(i);
				i = fis.read();
			}
			fis.close();
			fos.close();
		} catch (Exception e) {
			log.error(e);
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 * Pairs sources and targets by index, so copyFile must be at least as long as rootFile.
	 * Otherwise the index error is logged and rethrown, and the pairs before it stay copied.
	 */
	public void copyFile(String[] rootFile, String[] copyFile) throws IOException {
		try {
				for(int i=0;i<rootFile.length;i++) {
					FileInputStream fis = new FileInputStream(rootFile[i]);
					FileOutputStream fos = new FileOutputStream(copyFile[i]);
				
					int j = fis.read();
					while(j != -1) {
						fos.write(j);
						j = fis.read();
					}
					
					fos.close();
					fis.close();
              }
          } catch (Exception e) {
        	  log.error(e);
              e.printStackTrace();
              throw e;
          }
	}
	public static int getFileSize(String filenm) throws IOException {
		String size = "";
		File file = FileHandler.getFile(filenm);
		
		size = String.valueOf(file.length());
		
		// File.length is 0 for a missing file. A size above 2,147,483,647 bytes makes parseInt
		// throw NumberFormatException.
		return Integer.parseInt(size);
	}
	/**
	 * Any existing file is deleted first, then written again with the bytes of contents in the
	 * platform default charset.
	 */
	public static void genSource(String pFile, String contents) throws IOException {
         if(!existFile(pFile)){
                 FileOutputStream fos = new FileOutputStream(pFile);
                 fos.write(contents.getBytes());
                 fos.close();
         } else {
                 delete(pFile);
                 FileOutputStream fos = new FileOutputStream(pFile);
                 fos.write(contents.getBytes());
                 fos.close();
         }
	}
	public String getRootDir(String uri) throws IOException {
		String dir 	= "";
		File fDir	= new File(uri);
		dir			= fDir.getAbsolutePath();
		
		return CommonUtil.toSeperate(dir);
	}
	public static String getRootDir() throws IOException {
		String dir = "";
		// An empty path resolves to the current working directory when made absolute.
		File fDir = new File("");
		
		dir	= fDir.getAbsolutePath();
		return CommonUtil.toSeperate(dir);
	}
	public static long getLastModified(String pPath) {
		// File.lastModified returns 0 when the file does not exist or its time cannot be read.
		return getFile(pPath).lastModified();
	}
}
