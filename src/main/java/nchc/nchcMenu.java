/*
 * Command-line entry point that hands the first argument to Hadoop's ProgramDriver, which picks
 * one of the registered job classes, or prints a help menu when no argument is given.
 */
package nchc;

import nchc.grep.grep;
import nchc.grep.nchcgrep;
import nchc.hello.hello;
import nchc.wc.mwc;
import nchc.wc.wordcount;

import org.apache.hadoop.util.ProgramDriver;

/********************************
 * nchcMenu - 功能列表
 *******************************/

public class nchcMenu {

	public static void main(String argv[]) {
		int exitCode = -1;
		ProgramDriver pgd = new ProgramDriver();

		// With no arguments, the menu is printed and main returns without calling System.exit.
		if (argv.length < 1) {
			System.out.print("******************************************\n" +
					"歡迎使用 NCHC.Hadoop 的運算功能 \n" +
					"指令： \n"+
					"  Hadoop jar nchc-example-*.jar <功能> \n" +
					"功能：\n" +
					"  wordcount: 計算輸入資料夾內分別在每個檔案的字數統計 \n" +
					"  mwc:       統合計算所有輸入檔的字數統計 \n" +
                    "  grep:      算出包指定字串的個數 \n" +
					"  nchcgrep:  整合來源檔內的每個字與其所有出現的所在列 \n" +
					"  hello:     印出內容並統計累進字數 \n" +
					"******************************************\n");
					
		} else {
			try {
				pgd.addClass("wordcount", wordcount.class, " word count.");
				pgd.addClass("mwc", mwc.class, " multifile word count");
				pgd.addClass("grep", grep.class, " grep one word");
				pgd.addClass("nchcgrep", nchcgrep.class, " grep each word");
				pgd.addClass("hello", hello.class, " Hello, World. M/R ");
				// driver selects the class registered under argv[0] and passes the remaining
				// arguments to that class's main method.
				pgd.driver(argv);

				// Success
				exitCode = 0;
				// Exit is reached only if driver returns normally; a thrown Throwable is printed
				// instead and main simply returns.
				System.exit(exitCode);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

	}
}
