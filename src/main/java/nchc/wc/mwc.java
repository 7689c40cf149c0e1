/*
 * Counts words over all input files together. CombineTextInputFormat packs several files into one
 * split, TokenCountMapper emits each token with a count of one, and LongSumReducer sums per word
 * as both combiner and reducer, so a word found in two files gets a single total. main times the
 * blocking run and prints the seconds to stderr.
 */
package nchc.wc;

import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.LongWritable;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.FileInputFormat;
import org.apache.hadoop.mapred.FileOutputFormat;
import org.apache.hadoop.mapred.JobClient;
import org.apache.hadoop.mapred.JobConf;
import org.apache.hadoop.mapred.lib.CombineTextInputFormat;
import org.apache.hadoop.mapred.lib.LongSumReducer;
import org.apache.hadoop.mapred.lib.TokenCountMapper;

/********************************
 * 統合計算所有輸入檔的字數統計
 * mwc <inDir> <outDir> <m> <r>
 *********************************/

public class mwc {

	public static void main(String[] args) {

		if (args.length < 4 ) {
			System.out.println("mwc <inDir> <outDir> <m> <r>");
			return;
		}
		JobConf conf = new JobConf(mwc.class);
		conf.setJobName("multifile wordcount");

		conf.setInputFormat(CombineTextInputFormat.class);
		conf.setOutputKeyClass(Text.class);
		conf.setOutputValueClass(LongWritable.class);
		conf.setMapperClass(TokenCountMapper.class);
		conf.setCombinerClass(LongSumReducer.class);
		conf.setReducerClass(LongSumReducer.class);

		FileInputFormat.setInputPaths(conf, args[0]);
		FileOutputFormat.setOutputPath(conf, new Path(args[1]));

		// The map task count is only a hint; with combined splits the actual number depends on how
		// the input format groups files.
		conf.setNumMapTasks(Integer.parseInt(args[2]));
		conf.setNumReduceTasks(Integer.parseInt(args[3]));

		long st = System.nanoTime();

		try {
			JobClient.runJob(conf);
		} catch (Exception e) {
			e.printStackTrace();
		}
		long et = System.nanoTime() - st;
		System.err.println((et/1000000000.0) + " sec" );
	}
}
