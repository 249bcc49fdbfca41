package mergetool;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class MergeProperties {

	/**
	 * Expects exactly four arguments in fixed order: product properties path, new-URLs file,
	 * backup name or path, and log path; fewer throws before anything is logged.
	 */
	public static void main(String[] args) throws IOException {

		String propertiesFilePath = args[0];
		String propertiesFileWithNewUrls = args[1];
		String backUpFileName = args[2];
		String logFileNamePath = args[3];

		mergeNewUrlstoPropertiesFile(propertiesFilePath, propertiesFileWithNewUrls, backUpFileName, logFileNamePath);
	}

	/*
	 * Name of the function: public static void
	 * mergeNewUrlstoPropertiesFile(String propertiesFilePath, String
	 * propertiesFileWithNewUrls, String backUpFileName, String logFileNamePath)
	 * throws IOException
	 * Description: The function to update the properties file with the new urls
	 * and create backup of it. Parameters: String propertiesFilePath, the path
	 * where the properties file is located with all the key-value pairs. String
	 * propertiesFileWithNewUrls, the name of the file which has key-value pairs
	 * of new urls. String backUpFileName, if no other string path is given to
	 * create the back up of the properties file in product then it is just the
	 * name of the file whose extension has to be bak ( like wos.properties.bak
	 * ) otherwise path of the back up file should be given. String
	 * logFileNamePath, the log file; if not given, a dated log file is created
	 * in the directory where the application is running. Logic: ****please
	 * check checkParametersPassedProperlyOrNot function******. 1. Check whether
	 * the file with key-value pairs for new urls exists and is not empty. 2. If
	 * not then log an error message and return. 3. If the properties file in
	 * product does not exist or is empty then copy the content from file with
	 * new urls to properties file. 4. If it is not empty and it is not
	 * writeable then log info and return. 5. Otherwise copy the content from
	 * properties file to the back up file. 6. Load the key-value pairs of the
	 * file in product into the properties object. 7. Load the key-value pairs
	 * of the file with new urls into the properties object. 8. Check each key
	 * of the corresponding urls is null or empty. 9. If it is not null or empty
	 * then update the new urls in the properties file and save it. 10.
	 * Otherwise log an error message that new url is not present. 11. If
	 * updation went wrong due to some reason and back up is available at least
	 * then copy the content from the back up file to the properties file. 12.
	 * If the updation is done properly then delete the back up file which was
	 * created at the beginning and file with new urls.
	 */
	public static void mergeNewUrlstoPropertiesFile(String propertiesFilePath, String propertiesFileWithNewUrls,
			String backUpFileName, String logFileNamePath) throws IOException {

		FileWriter writeFile = null;
		BufferedWriter logFile = null;
		boolean updatePropertiesFlag = false;

		try {
			// The literal text "null", in any case, is treated like a missing argument, as it is
			// for every path parameter.
			if (logFileNamePath == null || logFileNamePath.equalsIgnoreCase("null") || logFileNamePath.length() == 0) {
				String filePath = System.getProperty("user.dir");
				if (filePath == null || filePath.equalsIgnoreCase("null") || filePath.length() == 0) {
					// With no log file there is nowhere to report, so the method returns silently.
					return;
				} else {
					File f = new File(filePath);
					// A dated name gives one log per day; the file is opened in append mode below,
					// so several runs on the same day share it.
					if (f.isDirectory()) {
						Date date = new Date();
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						String fileDate = sdf.format(date);
						logFileNamePath = filePath + File.separator + "PropertiesFileMerge-" + fileDate + ".log";
					} else {
						return;
					}
				}
			}

			writeFile = new FileWriter(logFileNamePath, true);
			logFile = new BufferedWriter(writeFile);
			logFile.write("The name of the log file is:" + logFileNamePath);
			logFile.newLine();
			logFile.flush();

			StringBuilder defaultBackUpFilePath = new StringBuilder();
			boolean validFlag = checkParametersPassedProperlyOrNot(propertiesFilePath, propertiesFileWithNewUrls,
					backUpFileName, defaultBackUpFilePath, logFile);
			if (!validFlag) {
				logFile.write(
						"The files names have not been passed correctly. Hence, not proceeding further and returning from the function.");
				logFile.newLine();
				logFile.flush();
				return;
			}

			File propertiesFile = new File(propertiesFilePath);
			File propertiesFileWithNewUrlsFile = new File(propertiesFileWithNewUrls);

			// A non-empty builder means the validator created a default backup file, and its path
			// replaces the one passed in.
			if (defaultBackUpFilePath.length() > 0) {
				backUpFileName = defaultBackUpFilePath.toString();	
				logFile.write("The back up file parameter has not been passed properly. So created back up file in the directory where this application is running. The backup file name is:"+backUpFileName);
				logFile.newLine();
				logFile.flush();
			}
			
			// A missing or zero-byte new-URLs file stops the run before anything in the product
			// file is touched.
			if (!propertiesFileWithNewUrlsFile.exists() || propertiesFileWithNewUrlsFile.length() == 0) {
				logFile.write(
						"The properties file with new urls does not exist or it is empty with 0 bytes. Hence, not processing further and returning from function.");
				logFile.newLine();
				logFile.flush();
				return;
			}

			Properties newUrls = loadPropertiesFile(propertiesFileWithNewUrls, logFile);

			// A null result means loading threw, and an empty one means the file held no key-value
			// pairs; either way there is nothing to merge.
			if (newUrls == null || newUrls.isEmpty()) {
				logFile.write(
						"The properties ( key-value pairs ) are not present in the current properties file in product or not loaded properly.");
				logFile.newLine();
				logFile.flush();
				return;
			}
			
			// The flag is passed negated for a missing file so the callee creates it first; a
			// zero-length file already exists and is only overwritten.
			boolean zeroBytesFileCreation = true;
			if (!propertiesFile.exists()) {
				copyContentFromNewUrlsFileToPropertiesFile(propertiesFile, newUrls, logFile, !zeroBytesFileCreation);
				return;
			} else if (propertiesFile.length() == 0) {
				copyContentFromNewUrlsFileToPropertiesFile(propertiesFile, newUrls, logFile, zeroBytesFileCreation);
				return;
			} else if (!propertiesFile.canWrite()) {
				logFile.write(
						"The propertiesfile in the product has no write permission. Hence not updating the file with new urls.");
				logFile.newLine();
				logFile.flush();
				return;
			}

			// The backup is taken before the product file is reloaded and rewritten, so a failed
			// update can restore from it; its result only gates the restore, and a failed backup
			// does not stop the update.
			boolean backUpCreationFlag = copyTheContentToBackUpFile(propertiesFile,
					backUpFileName, logFile);

			File backUpFile = new File(backUpFileName);

			Properties propertiesInProduct = loadPropertiesFile(propertiesFilePath, logFile);
			// Returning here leaves the backup file in place, since cleanup only happens on the
			// success path below.
			if (propertiesInProduct == null || propertiesInProduct.isEmpty()) {
				logFile.write(
						"The properties ( key-value pairs ) are not present in the current properties file in product or they have not loaded properly.");
				logFile.newLine();
				logFile.flush();
				return;
			}

			updatePropertiesFlag = updatePropertiesFileWithNewUrls(propertiesFile, backUpFile, propertiesInProduct,
					newUrls, logFile);

			// A restore is attempted only when the update failed and the backup copy matched the
			// original's length; if the restore succeeds, the flag turns true and the cleanup
			// below still runs.
			if (!updatePropertiesFlag && backUpCreationFlag) {
				logFile.write(
						"The properties file updation with the new urls got failed. As there is a back up copy of it, copying the content from the backup file to the properties file.");
				logFile.newLine();
				logFile.flush();
				if (backUpFile.exists() && backUpFile.length() > 0) {
					updatePropertiesFlag = copyContentFromBackupFileToPropertiesFile(propertiesFile, backUpFile,
							logFile);
				}
			}

			// The backup and the new-URLs file are removed only after a successful update or
			// restore, so a failed run leaves both on disk for a retry.
			if (updatePropertiesFlag) {
				deleteFile(backUpFileName, backUpFile, logFile);
				deleteFile(propertiesFileWithNewUrls, propertiesFileWithNewUrlsFile, logFile);
			}

		} catch (Exception e) {
			if (logFile != null) {
				logFile.write(
						"Method mergeNewUrlstoPropertiesFile. Exception that occurred while processing the properties file updation process is:"
								+ e.getMessage());
				logFile.newLine();
				logFile.flush();
			}
		} finally {
			try {
				if (logFile != null) {
					logFile.close();
				}
				if (writeFile != null) {
					writeFile.close();
				}
			} catch (Exception e1) {
			}
		}
	}

	/*
	 * Name of the function: public static void deleteFile(String
	 * filePath, File file, BufferedWriter logFile) throws
	 * IOException Description: The function to delete the file. Parameters:
	 * String filePath, path of the file to be deleted, File file,
	 * the file to be deleted, BufferedWriter logFile, to write logging
	 * information. Logic: 1. check file exists or not. 2. If exists, delete the
	 * file. 3. Otherwise store the log information(file does not exist) in the
	 * log file.
	 */
	public static void deleteFile(String filePath, File file, BufferedWriter logFile)
			throws IOException {
		try {
			if (file.exists()) {
				boolean flag = file.delete();
				if (flag) {
					logFile.write("File:" + filePath + " is deleted successfully.");
					logFile.newLine();
					logFile.flush();
				} else {
					logFile.write("Failed to delete the file:" + filePath);
					logFile.newLine();
					logFile.flush();
				}
			} else {
				logFile.write("The file:" + filePath + " does not exists.");
				logFile.newLine();
				logFile.flush();
			}
		} catch (Exception e) {
			logFile.write("Method: deleteFile. Exception that occurred while deleting the file:"
					+ filePath + " is:" + e.getMessage());
			logFile.newLine();
			logFile.flush();
		}

	}

	/*
	 * Name of the function: public static void
	 * copyContentFromNewUrlsFileToPropertiesFile(File propertiesFileInProduct,
	 * Properties newUrls, BufferedWriter logFile, boolean fileExists) throws
	 * IOException Description: The function to copy the content from
	 * properties file containing new urls to properties file in product.
	 * Parameters: File propertiesFileInProduct, The object of the file in the
	 * product, Properties newUrls, The content of the file with new urls inside
	 * properties object. BufferedWriter logFile, used to write the log
	 * information. boolean fileExists, true if the properties file already exists
	 * (with 0 bytes), false if it has to be created. Logic: 1. Create the
	 * properties file if it does not exist. 2. Save the key-value pairs of the
	 * new urls properties object into the properties file in product.
	 */
	public static void copyContentFromNewUrlsFileToPropertiesFile(File propertiesFileInProduct, Properties newUrls,
			BufferedWriter logFile, boolean fileExists) throws IOException {

		FileOutputStream store = null;
		try {
			logFile.write(
					"Method copyContentFromNewUrlsFileToPropertiesFile to copy the content from the file with new urls to the properties file in product.");
			logFile.newLine();
			logFile.flush();
			
			// A false fileExists means the file must be created first; if creation fails, nothing is
			// written.
			if ( !fileExists) {
				boolean fileCreationFlag = propertiesFileInProduct.createNewFile();
				if (fileCreationFlag) {
					logFile.write("properties file created successfully.");
					logFile.newLine();
					logFile.flush();
				} 
				else {
					logFile.write("Method copyContentFromNewUrlsFileToPropertiesFile. The properties file creation failed.");
					logFile.newLine();
					logFile.flush();
					return;
				}
			}
			// Writing through Properties.store rewrites the file in its own format with a
			// timestamp comment, so the original comments and key order are not kept.
			store = new FileOutputStream(propertiesFileInProduct);
			newUrls.store(store, "Saving Registration details");
			store.close();
			
			// A length of zero after the store is the only failure check made here.
			if ( propertiesFileInProduct.length() == 0){
				logFile.write(
						"Copying the content from the file with new urls to the properties file failed.");
				logFile.newLine();
				logFile.flush();
			}
			else {
				logFile.write(
						"Successfully updated the properties file with the content in new urls file.");
				logFile.newLine();
				logFile.flush();
			}

		} catch (Exception e) {
			logFile.write(
					"Method copyContentFromNewUrlsFileToPropertiesFile. Copying content from the file with new urls to the properties file in product failed due to exception:"
							+ e.getMessage());
			logFile.newLine();
			logFile.flush();
			if (store != null) {
				store.close();
			}
		} 
	}

	/*
	 * Name of the function: public static boolean
	 * updatePropertiesFileWithNewUrls(File propertiesFileInProduct, File
	 * backUpFile, Properties propertiesInProduct, Properties newUrls,
	 * BufferedWriter logFile) throws IOException Description: This function
	 * copies the corresponding new url in new url properties file to properties
	 * object of file in product Parameters: File propertiesFileInProduct,
	 * location of the file in the product, File backUpFile, location of the back
	 * up file, Properties propertiesInProduct, the content of the properties
	 * file in the product, Properties newUrls, the content of the file with new
	 * urls, BufferedWriter logFile, to write the logging information. Logic: 1.
	 * Check whether new urls generated are present in the properties file with
	 * new urls. 2. If any new url is present, add ( set) into the properties
	 * object of file in product initially created. 3. Save the content into the
	 * properties file in product.
	 */
	public static boolean updatePropertiesFileWithNewUrls(File propertiesFileInProduct, File backUpFile,
			Properties propertiesInProduct, Properties newUrls, BufferedWriter logFile) throws IOException {

		// The result is true whenever the save completes or there is nothing to save; it is false
		// only if an exception occurs.
		boolean updatePropertiesFlag = false;
		FileOutputStream store = null;

		try {
			// Only these nine keys are merged; any other key in the new-URLs file is ignored.
			String isActivatedV62Urls = newUrls.getProperty("ISACTIVATED_V62_URI");
			String entitlementRegisterV62Urls = newUrls.getProperty("ENTITLEMENTREGISTER_V62_URI");
			String getCustomerLicenseUrls = newUrls.getProperty("GETCUSTOMERLICENSE_URI");
			String updateCustomerUrls = newUrls.getProperty("UPDATECUSTOMER_V62_URI");
			String updateRegistrationDetailsUrls = newUrls.getProperty("UPDATEREGISTRATIONDETAILS_URI");
			String onlineDeactivationUrls = newUrls.getProperty("ONLINE_DEACTIVATION_URI");
			String cancelRegisterV62Urls = newUrls.getProperty("CANCELREGISTERATION_V62_URI");
			String getRegistrationDetailsUrls = newUrls.getProperty("GETREGISTRATIONDETAILS_URI");
			String getNotificationUrls = newUrls.getProperty("GETNOTIFICATIONS_URI");

			boolean updateURLsFlag = false;

			// Each key is copied only if its value is non-empty and not the text "null"; otherwise
			// the existing product value stays unchanged.
			if (isActivatedV62Urls == null || isActivatedV62Urls.equalsIgnoreCase("null")
					|| isActivatedV62Urls.length() == 0) {
				logFile.write(
						"The url for isActivated call is null or empty in the properties file with new urls. Hence, not updating this url.");
				logFile.newLine();
				logFile.flush();
			} else {
				propertiesInProduct.setProperty("ISACTIVATED_V62_URI", isActivatedV62Urls);
				updateURLsFlag = true;
			}

			if (entitlementRegisterV62Urls == null || entitlementRegisterV62Urls.equalsIgnoreCase("null")
					|| entitlementRegisterV62Urls.length() == 0) {
				logFile.write(
						"The url for activation call is null or empty in the properties file with new urls. Hence, not updating this url.");
				logFile.newLine();
				logFile.flush();
			} else {
				propertiesInProduct.setProperty("ENTITLEMENTREGISTER_V62_URI", entitlementRegisterV62Urls);
				updateURLsFlag = true;
			}

			if (getCustomerLicenseUrls == null || getCustomerLicenseUrls.equalsIgnoreCase("null")
					|| getCustomerLicenseUrls.length() == 0) {
				logFile.write(
						"The url for license refresh call is null or empty in the properties file with new urls. Hence, not updating this url.");
				logFile.newLine();
				logFile.flush();
			} else {
				propertiesInProduct.setProperty("GETCUSTOMERLICENSE_URI", getCustomerLicenseUrls);
				updateURLsFlag = true;
			}

			if (updateCustomerUrls == null || updateCustomerUrls.equalsIgnoreCase("null")
					|| updateCustomerUrls.length() == 0) {
				logFile.write(
						"The url for updating customer email call is null or empty in the properties file with new urls. Hence, not updating this url.");
				logFile.newLine();
				logFile.flush();
			} else {
				propertiesInProduct.setProperty("UPDATECUSTOMER_V62_URI", updateCustomerUrls);
				updateURLsFlag = true;
			}

			if (updateRegistrationDetailsUrls == null || updateRegistrationDetailsUrls.equalsIgnoreCase("null")
					|| updateRegistrationDetailsUrls.length() == 0) {
				logFile.write(
						"The url for updating server details call is null or empty in the properties file with new urls. Hence, not updating this url.");
				logFile.newLine();
				logFile.flush();
			} else {
				propertiesInProduct.setProperty("UPDATEREGISTRATIONDETAILS_URI", updateRegistrationDetailsUrls);
				updateURLsFlag = true;
			}

			if (onlineDeactivationUrls == null || onlineDeactivationUrls.equalsIgnoreCase("null")
					|| onlineDeactivationUrls.length() == 0) {
				logFile.write(
						"The url for deactivation call is null or empty in the properties file with new urls. Hence, not updating this url.");
				logFile.newLine();
				logFile.flush();
			} else {
				propertiesInProduct.setProperty("ONLINE_DEACTIVATION_URI", onlineDeactivationUrls);
				updateURLsFlag = true;
			}

			if (cancelRegisterV62Urls == null || cancelRegisterV62Urls.equalsIgnoreCase("null")
					|| cancelRegisterV62Urls.length() == 0) {
				logFile.write(
						"The url for cancel registration call is null or empty in the properties file with new urls. Hence, not updating this url.");
				logFile.newLine();
				logFile.flush();
			} else {
				propertiesInProduct.setProperty("CANCELREGISTERATION_V62_URI", cancelRegisterV62Urls);
				updateURLsFlag = true;
			}

			if (getRegistrationDetailsUrls == null || getRegistrationDetailsUrls.equalsIgnoreCase("null")
					|| getRegistrationDetailsUrls.length() == 0) {
				logFile.write(
						"The url for retrieving the registration details call is null or empty in the properties file with new urls. Hence, not updating this url.");
				logFile.newLine();
				logFile.flush();
			} else {
				propertiesInProduct.setProperty("GETREGISTRATIONDETAILS_URI", getRegistrationDetailsUrls);
				updateURLsFlag = true;
			}

			if (getNotificationUrls == null || getNotificationUrls.equalsIgnoreCase("null")
					|| getNotificationUrls.length() == 0) {
				logFile.write(
						"The url for getting notifications call is null or empty in the properties file with new urls. Hence, not updating this url.");
				logFile.newLine();
				logFile.flush();
			} else {
				propertiesInProduct.setProperty("GETNOTIFICATIONS_URI", getNotificationUrls);
				updateURLsFlag = true;
			}

			// With no usable key there is nothing to write, but this still counts as success, so
			// the caller goes on to delete the backup and the new-URLs file.
			if (!updateURLsFlag) {
				logFile.write("As no key w.r.t to new urls is present, not updating the properties file.");
				logFile.newLine();
				logFile.flush();
				updatePropertiesFlag = true;
			} else {
				// Opening the stream truncates the product file at once; an exception after this
				// point leaves it partial, which is what the backup restore covers.
				store = new FileOutputStream(propertiesFileInProduct);
				propertiesInProduct.store(store, "Saving Registration details");
				store.close();
				logFile.write("The properties file updated successfully with new urls.");
				logFile.newLine();
				logFile.flush();
				updatePropertiesFlag = true;
			}
		} catch (Exception e) {
			if (logFile != null) {
				logFile.write("Exception:" + e.getMessage()
						+ " occurred while updating the properties file with new urls.");
				logFile.newLine();
				logFile.flush();
			}
			// The stream is closed only on this path when store failed before its own close call.
			if (propertiesFileInProduct.exists() && store != null) {
				store.close();
			}
		}

		return updatePropertiesFlag;
	}

	/*
	 * Name of the function: public static Properties
	 * loadPropertiesFile(String propertiesFilePath, BufferedWriter
	 * logFile) throws IOException Description: To load the properties file
	 * according to the given path of the file. Parameters: String
	 * propertiesFilePath, complete path of the file to be loaded, the key
	 * and values in the file are loaded into the properties object to be
	 * returned by the fucntion. BufferedWriter logFile, to write the logging
	 * information. Logic: 1. Get the input stream of the file. 2. Load into the
	 * properties object 3. Return the properties object
	 */
	public static Properties loadPropertiesFile(String propertiesFilePath, BufferedWriter logFile)
			throws IOException {
		// Returns null, not an empty object, when the file cannot be opened or parsed; callers
		// check for both.
		Properties properties = null;
		InputStream input = null;
		try {
			logFile.write("Method loadPropertiesFile to load the key value pairs in the file:"
					+ propertiesFilePath);
			logFile.newLine();
			input = new FileInputStream(propertiesFilePath);
			properties = new Properties();
			properties.load(input);
			input.close();
		} catch (Exception e) {
			properties = null;
			logFile.write("Method loadPropertiesFile. Exception occurred while loading the key value pairs from the file:"
					+ propertiesFilePath+e.getMessage());
			logFile.newLine();
			logFile.flush();
			if (input != null) {
				input.close();
			}
		}
		return properties;
	}

	/*
	 * Name of the function: public static boolean
	 * checkParametersPassedProperlyOrNot(String propertiesFileInProduct, String
	 * propertiesFileWithNewUrls, String backUpFileName, StringBuilder defaultBackUpFilePath,
	 * BufferedWriter logFile) throws IOException Description: To check
	 * correctness of arguments passed to the program. Parameters: String
	 * propertiesFileInProduct, complete path of the properties file in product,
	 * String propertiesFileWithNewUrls, complete path of the properties file
	 * with new urls, String backUpFileName, name of the backup file or complete
	 * path of the back up file, StringBuilder defaultBackUpFilePath, if back up file path was
	 * not passed correctly then defaultBackUpFilePath contains new back up file created in the
	 * directory where the application is running. BufferedWriter logFile, to
	 * write the logging information. Logic: 1. Check properly passed for
	 * properties file in product 2. Check properly passed for properties file
	 * with new urls 3. Check properly passed back up file parameter Otherwise
	 * create the back up file "PropertiesFile-<date>.bak" in the directory
	 * where the application is running. Return.
	 */
	public static boolean checkParametersPassedProperlyOrNot(String propertiesFileInProduct,
			String propertiesFileWithNewUrls, String backUpFileName, StringBuilder defaultBackUpFilePath, BufferedWriter logFile)
			throws IOException {
		// Returns false for a bad product or new-URLs path; a bad backup name is allowed only if a
		// default backup file can be created.
		boolean flag = true;
		try {

			if (propertiesFileInProduct == null || propertiesFileInProduct.equalsIgnoreCase("null")
					|| propertiesFileInProduct.length() == 0) {
				flag = false;
				logFile.write(
						"The parameter for the current properties file in the product has not been passed properly.");
				logFile.newLine();
				logFile.flush();
				return flag;
			}

			if (propertiesFileWithNewUrls == null || propertiesFileWithNewUrls.equalsIgnoreCase("null")
					|| propertiesFileWithNewUrls.length() == 0) {
				flag = false;
				logFile.write("The parameter for the properties file with new urls has not been passed properly.");
				logFile.newLine();
				logFile.flush();
				return flag;
			}

			// When the backup name is missing, the dated default name goes back through defaultBackUpFilePath,
			// because the String parameter cannot be changed for the caller.
			if (backUpFileName == null || backUpFileName.equalsIgnoreCase("null") || backUpFileName.length() == 0) {

				flag = false; // stays false unless the back up file gets created below.

				String filePath = System.getProperty("user.dir");
				if (filePath == null || filePath.equalsIgnoreCase("null") || filePath.length() == 0) {
					logFile.write(
							"The parameter for the back up file has not been passed properly and the directory where the application is running is also not retrieved properly.");
					logFile.newLine();
					logFile.flush();
				}

				// If user.dir was empty, File("") is not a directory, so the method returns false
				// here after logging.
				File f = new File(filePath);
				if (f.isDirectory()) {
					Date date = new Date();
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					String fileDate = sdf.format(date);
					// A dated name means a second run on the same day finds the file already
					// there; createNewFile then returns false and validation fails.
					backUpFileName = filePath + File.separator + "PropertiesFile-" + fileDate + ".bak";

					File bakFile = new File(backUpFileName);

					if (!bakFile.createNewFile()) {
						logFile.write(
								"The back up file parameter has not been passed properly and also creation of the file in the directory where the application is running also failed.");
						logFile.newLine();
						logFile.flush();
						return flag;
					} else {
						flag = true;
						defaultBackUpFilePath.append(backUpFileName);
						logFile.write(
								"The backup file parameter has not been passed properly. Hence created a new file in the directory where application is running. The file name is:"
										+ backUpFileName);
						logFile.newLine();
						logFile.flush();
					}
				} else {
					return flag;
				}
			}
		} catch (Exception e) {
			if (logFile != null) {
				logFile.write("Method checkParametersPassedProperlyOrNot. Exception occurred is:" + e.getMessage());
				logFile.newLine();
				logFile.flush();
			}
		}
		return flag;
	}

	/*
	 * Name of the function: public static boolean
	 * copyContentFromBackupFileToPropertiesFile(File propertiesFileInProduct,
	 * File backUpFile, BufferedWriter logFile) throws IOException
	 * Description: To copy the content from back up file to properties
	 * file. Parameters: File propertiesFileInProduct, the properties file in
	 * the product, File backUpFile, the back up file created. BufferedWriter
	 * logFile, to write the logging information. Logic: 1. Create channels and
	 * streams for both properties file in product and back up file. 2. Transfer
	 * content of back up file to properties file. 3. checks whether content is
	 * copied properly or not. 4.Close the channels and streams. Return true
	 * only if the properties file has the same length as the back up file
	 * after copying, false otherwise.
	 */
	public static boolean copyContentFromBackupFileToPropertiesFile(File propertiesFileInProduct, File backUpFile,
			BufferedWriter logFile) throws IOException {

		boolean contentCopiedFlag = false;
		FileChannel propertiesFileChannel = null, backUpFileChannel = null;
		FileOutputStream propertiesFileOutputStream = null;
		FileInputStream backUpFileInputStream = null;

		try {
			logFile.write(
					"In the method copyContentFromBackupFileToPropertiesFile to copy the content from bak file to properties file.");
			logFile.newLine();
			logFile.flush();

			if (!propertiesFileInProduct.exists()) {
				logFile.write(
						"The properties file does not exists. Hence creating it and copying the content from bak file.");
				logFile.newLine();
				logFile.flush();
				boolean fileCreationFlag = propertiesFileInProduct.createNewFile();
				if (!fileCreationFlag) {
					logFile.write(
							"In the method copyContentFromBackupFileToPropertiesFile. The properties file creation failed.");
					logFile.newLine();
					logFile.flush();
					return contentCopiedFlag;
				}
			}
			// An empty backup is refused so that a zero-byte copy cannot wipe the product file.
			if (!backUpFile.exists() || backUpFile.length() == 0) {
				logFile.write("The back up copy of the properties filedoes not eexist or is empty with 0 bytes.");
				logFile.newLine();
				logFile.flush();
				return contentCopiedFlag;
			}
			backUpFileInputStream = new FileInputStream(backUpFile);
			// Opening the output stream truncates the product file before the transfer, so it is
			// empty if the copy then fails.
			propertiesFileOutputStream = new FileOutputStream(propertiesFileInProduct);
			propertiesFileChannel = propertiesFileOutputStream.getChannel();
			backUpFileChannel = backUpFileInputStream.getChannel();

			// A single transferTo call may move fewer bytes than requested; the length comparison
			// below is what shows whether the copy is complete.
			backUpFileChannel.transferTo(0, backUpFileChannel.size(), propertiesFileChannel);

			// Success is judged by equal file sizes only, not by comparing content.
			if (Long.compare(propertiesFileInProduct.length(), backUpFile.length()) == 0) {
				contentCopiedFlag = true;
				logFile.write("Successfully copied the content from bak file to properties file.");
				logFile.newLine();
				logFile.flush();
			}
		} catch (Exception e) {
			if (logFile != null) {
				logFile.write(
						"In the method copyContentFromBackupFileToPropertiesFile. Exception:" + e.getMessage()
								+ " occurred while copying the content from backup file to properties file.");
				logFile.newLine();
				logFile.flush();
			}
		}

		finally {
			try {
				if (propertiesFileChannel != null) {
					propertiesFileChannel.close();
				}
				if (backUpFileChannel != null) {
					backUpFileChannel.close();
				}
				if (propertiesFileOutputStream != null) {
					propertiesFileOutputStream.close();
				}
				if (backUpFileInputStream != null) {
					backUpFileInputStream.close();
				}
			} catch (Exception e1) {
				if (logFile != null) {
					logFile.write("Exception:" + e1.getMessage()
							+ " occurred while closing the channels and streams of properties file and bak file.");
					logFile.newLine();
					logFile.flush();
				}
			}
		}

		return contentCopiedFlag;
	}

	/*
	 * Name of the function: public static boolean
	 * copyTheContentToBackUpFile(File propertiesFileInProduct, String
	 * backUpFileName, BufferedWriter logFile) throws IOException
	 * Description: To copy the content from properties file to .bak
	 * file. Parameters: File propertiesFileInProduct, to get the content inside
	 * that. String backUpFileName, to copy it to. BufferedWriter logFile, to
	 * write the logging information. Logic: 1. Create input stream for
	 * properties file and output stream for backup file/ 2. Transfer content
	 * using channels of properties and backup streams. 3. Close all the
	 * streams/channels
	 */
	public static boolean copyTheContentToBackUpFile(File propertiesFileInProduct, String backUpFileName,
			BufferedWriter logFile) throws IOException {

		FileChannel propertiesFileChannel = null, backUpFileChannel = null;
		FileInputStream propertiesFileInputStream = null;
		FileOutputStream backUpFileOutputStream = null;
		boolean contentCopiedFlag = false;

		try {

			logFile.write(
					"Method copyTheContentToBackUpFile to copy the content from properties file to backup file.");
			logFile.newLine();
			logFile.flush();

			File backUpFile = new File(backUpFileName);

			// An existing backup file is reused and overwritten by the stream opened below.
			if (!backUpFile.exists() && !backUpFile.createNewFile()) {
				logFile.write("Creating the backup file PropertieesFile.bak failed.");
				logFile.newLine();
				logFile.flush();
				return contentCopiedFlag;
			}
			propertiesFileInputStream = new FileInputStream(propertiesFileInProduct);
			backUpFileOutputStream = new FileOutputStream(backUpFileName);
			propertiesFileChannel = propertiesFileInputStream.getChannel();
			backUpFileChannel = backUpFileOutputStream.getChannel();

			propertiesFileChannel.transferTo(0, propertiesFileChannel.size(), backUpFileChannel);

			// An equal size is the only proof of a good backup; a zero-byte product file would
			// pass, but that case is handled before this method is called.
			if (Long.compare(propertiesFileInProduct.length(), backUpFile.length()) == 0) {
				contentCopiedFlag = true;
				logFile.write("Successfully copied the content from properties file to backup file.");
				logFile.newLine();
				logFile.flush();
			}

		} catch (Exception e) {
			if (logFile != null) {
				logFile.write("In the method copyTheContentToBackUpFile. Exception:" + e.getMessage()
						+ " occurred while copying the content from properties file to back file.");
				logFile.newLine();
				logFile.flush();
			}
		}

		finally {
			try {
				if (propertiesFileChannel != null) {
					propertiesFileChannel.close();
				}
				if (backUpFileChannel != null) {
					backUpFileChannel.close();
				}
				if (propertiesFileInputStream != null) {
					propertiesFileInputStream.close();
				}
				if (backUpFileOutputStream != null) {
					backUpFileOutputStream.close();
				}
			} catch (Exception e1) {
				if (logFile != null) {
					logFile.write("Exception:" + e1.getMessage()
							+ " occurred while closing the channels and streams of properties file and bak file.");
					logFile.newLine();
					logFile.flush();
				}
			}
		}
		return contentCopiedFlag;
	}
}
